/*
 * Response type with no fields of its own beyond the base.
 */
package com.fendato.surround.business.network.location_services.api.response;

public class PasswordRecoveryApiResponse extends ApiResponse {
    public PasswordRecoveryApiResponse() {

    }

}
