package com.fendato.surround.utils;

import java.util.UUID;

/**
 * Identifiers for locally created records.
 */
public class IdUtil {

    private IdUtil() {
    }

    /**
     * A random UUID string, unique for every call.
     */
    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }
}
