/*
 * A plain key/value pair of public Strings with no defaults, so both start null.
 */
package com.fendato.surround.business.network.entity.dtc;

public class DtcInfoesItem {
    public String Key;
    public String Value;
}
