/*
 * Gson adapter that turns a JSON string value into a Feed.Type by passing its text to
 * Feed.Type.fromString. The declared type and context are ignored, so how unknown text is mapped
 * depends only on fromString.
 */
package com.fendato.surround.business.network.location_services.api.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.fendato.surround.business.network.location_services.api.data.response.feed.Feed;

import java.lang.reflect.Type;

/**
 * Deserializes Feed.Type from its string value.
 */
public class FeedTypeDeserializer implements JsonDeserializer<Feed.Type> {

	private static final String TAG = FeedTypeDeserializer.class.getName();

	@Override
	public Feed.Type deserialize(final JsonElement jsonElement, final Type type,
			final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
		return Feed.Type.fromString(jsonElement.getAsString());
	}
}
