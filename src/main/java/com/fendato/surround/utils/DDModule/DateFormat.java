/*
 * Names two ways to write a time: date-time or time since 1970.
 */
package com.fendato.surround.utils.DDModule;

public enum DateFormat {
    dateTime,
    timeSince1970;
}
