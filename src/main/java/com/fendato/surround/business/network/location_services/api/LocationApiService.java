/*
 * Sets up the networking its callers share: a Volley RequestQueue that caches responses on disk
 * under the app cache directory and sends requests over HttpURLConnection, plus a Gson instance
 * with custom adapters for the Feed and Event enum-like types. The constructor starts the queue
 * and exposes it as a public field, so callers add requests to it directly and decode replies with
 * getObjectMapper. cancelRequests stops everything still in that queue.
 */
package com.fendato.surround.business.network.location_services.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fendato.surround.business.network.location_services.api.data.response.feed.Feed;
import com.fendato.surround.business.network.location_services.api.data.response.trip.Event;
import com.fendato.surround.business.network.location_services.api.deserializers.EventSeverityDeserializer;
import com.fendato.surround.business.network.location_services.api.deserializers.EventTypeDeserializer;
import com.fendato.surround.business.network.location_services.api.deserializers.FeedTypeDeserializer;

import java.io.File;

/**
 * Volley
 */
public class LocationApiService {
	public final static String CONTENT_TYPE_JSON = "application/json";
	public final static String ACCEPT = "application/json";

    public static final String URL_API_PUSH_NOTIFICATION_ACCESS_DATA = "/profile/pushNotifications/accessData";
    /**
     * Format string whose %s is replaced with a trip id, giving the same path as the submitTrip
     * endpoint in ApiCall.
     */
    public static final String GLIMPSE_TRIP_POINTS = "glimpse/submitTrip/%s";

	public final RequestQueue queue;
	private final Gson objectMapper;

	public LocationApiService(Context applicationContext) {

		// bundle both disk cache and network stack to provide networking methods
		File cacheDir = new File(applicationContext.getCacheDir(), "volley");
		// Caps the cache at 5 * 1024 * 1024 = 5,242,880 bytes.
		DiskBasedCache diskBasedCache = new DiskBasedCache(cacheDir, 5 * 1024 * 1024);
		BasicNetwork basicNetwork = new BasicNetwork(new HurlStack());
		queue = new RequestQueue(diskBasedCache, basicNetwork);

		// start worker and cache threads on demand to process their queues
		queue.start();

		GsonBuilder gsonBuilder = new GsonBuilder();
		// Lets Gson write NaN and infinite float or double values instead of throwing.
		gsonBuilder.serializeSpecialFloatingPointValues();
		gsonBuilder.registerTypeAdapter(Feed.Type.class, new FeedTypeDeserializer());
		gsonBuilder.registerTypeAdapter(Event.Type.class,new EventTypeDeserializer());
		gsonBuilder.registerTypeAdapter(Event.Severity.class,new EventSeverityDeserializer());
		objectMapper = gsonBuilder.create();
	}

	public Gson getObjectMapper() {
		return objectMapper;
	}

	/**
	 * cancelPendingRequests
	 */
	public void cancelRequests() {
		queue.cancelAll(new RequestQueue.RequestFilter() {
			@Override
			public boolean apply(Request<?> request) {
				// Matching every request cancels all of them, whatever their tag.
				return true;
			}
		});
	}
}
