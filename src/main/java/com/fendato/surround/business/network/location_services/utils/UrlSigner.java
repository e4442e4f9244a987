/*
 * Exposes a fixed URL constant and a static signRequest method whose result is the same whatever
 * string it is given.
 */
package com.fendato.surround.business.network.location_services.utils;

public class UrlSigner {

	public static final String PLACEHOLDER_URL = "http://www.something.ccc";

	public UrlSigner(String urlKeyString){
		urlKeyString.replace('-', '+').replace('_', '/');
	}
	public static String signRequest(String string) {
		// Placeholder: always returns a fixed value.
		return "sign";
	}
}
