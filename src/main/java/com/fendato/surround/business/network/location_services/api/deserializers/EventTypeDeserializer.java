/*
 * Gson adapter that turns a JSON string value into an Event.Type by passing its text to
 * Event.Type.fromString. The declared type and context are ignored, so how unknown text is mapped
 * depends only on fromString.
 */
package com.fendato.surround.business.network.location_services.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.fendato.surround.business.network.location_services.api.data.response.trip.Event;

import java.lang.reflect.Type;

/**
 * Deserializes Event.Type from its string value.
 */
public class EventTypeDeserializer implements JsonDeserializer<Event.Type> {

	private static final String TAG = EventTypeDeserializer.class.getName();

	@Override
	public Event.Type deserialize(final JsonElement jsonElement, final Type type,
			final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
		return Event.Type.fromString(jsonElement.getAsString());
	}
}
