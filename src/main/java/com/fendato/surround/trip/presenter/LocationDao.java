/*
 * An empty abstract class with no members, usable only as a type.
 */
package com.fendato.surround.trip.presenter;

public abstract class LocationDao {
}
