/*
 * Plain response object pairing a country code with its display name.
 */
package com.fendato.surround.business.network.location_services.api.data.response.countries;

public class Country {
    public String code;
    public String name;
}
