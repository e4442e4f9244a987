/*
 * Plain data holder that pairs an id with a province and has no parcel support.
 */
package com.fendato.surround.business.network.location_services.api.data.response.profile;

public class ContractType {
    public String id;
    public String province;

}
