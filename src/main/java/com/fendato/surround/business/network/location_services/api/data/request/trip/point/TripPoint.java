/*
 * Holds a list of trip points; the Collection constructor copies the given elements into a new
 * ArrayList.
 */
package com.fendato.surround.business.network.location_services.api.data.request.trip.point;

import java.util.ArrayList;
import java.util.Collection;

public class TripPoint {

	public ArrayList<TripPointBody> tripPoints;

	public TripPoint() {

	}

	public TripPoint(Collection c) {
	   tripPoints = new ArrayList<>(c);
	}
}
