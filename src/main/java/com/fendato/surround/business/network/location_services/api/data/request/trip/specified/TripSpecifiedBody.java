/*
 * Plain holder of a trip's state, type, transport mode and passenger value, all strings, with
 * FINISHED and BUSINESS as ready-made values.
 */
package com.fendato.surround.business.network.location_services.api.data.request.trip.specified;

public class TripSpecifiedBody {


	public static final String STATE_FINISHED = "FINISHED";
	public static final String TYPE_BUSINESS = "BUSINESS";
	public String state;
	public String type;
	public String modeOfTransportation;
	public String passengerTrip;

	public TripSpecifiedBody(String state, String passengerTrip, String type, String modeOfTransportation) {
		// Delegates with isDriver set to false; passengerTrip is the second argument, not the
		// last.
		this(state, passengerTrip, type, false, modeOfTransportation);
	}

	public TripSpecifiedBody(String state, String passengerTrip, String type, boolean isDriver, String
			modeOfTransportation) {
		this.state = state;
		this.type = type;
		this.modeOfTransportation = modeOfTransportation;
		this.passengerTrip = passengerTrip;
	}


}
