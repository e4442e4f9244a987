package com.fendato.surround.business.network.location_services.api.data.response.team;

/**
 * The id is package-private, so code outside this package cannot read it.
 */
public class Member {
    /** Team Member Id */
    String id;
}
