/*
 * Converts byte arrays to and from JSON through one shared Gson adapter. write turns the bytes
 * into a single Base64 string, and read decodes such a string back.
 */
package com.fendato.surround.utils;

import android.util.Base64;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter that stores a byte[] as one Base64 string instead of an array of numbers. Null
 * stays null.
 */
public class ByteArrayTypeAdapter extends TypeAdapter<byte[]> {

    private static final ByteArrayTypeAdapter INSTANCE = new ByteArrayTypeAdapter();

    private ByteArrayTypeAdapter() {
    }

    public static ByteArrayTypeAdapter getByteArrayTypeAdapter() {
        return INSTANCE;
    }

    @Override
    public void write(JsonWriter out, byte[] value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // NO_WRAP keeps the encoded text free of line breaks inside the JSON string.
            out.value(Base64.encodeToString(value, Base64.NO_WRAP));
        }
    }

    @Override
    public byte[] read(JsonReader in) throws IOException {
        // The null token must be consumed with nextNull, or the reader would stay on it for the
        // next value.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return Base64.decode(in.nextString(), Base64.NO_WRAP);
    }
}
