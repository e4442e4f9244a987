package com.fendato.surround.business.network.location_services.api.data.response.profile;

/**
 * Not Parcelable, and neither is the ContractType it holds.
 */
public class Voucher {
    public String id;
    public ContractType contractType;
}
