/*
 * Declares an empty entity type with no fields or behaviour of its own.
 */
package com.fendato.surround.business.network.entity;

public class HourEvent {
}
