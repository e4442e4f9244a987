/*
 * Plain response object carrying an error's time, status, code, message and any extra messages.
 */
package com.fendato.surround.business.network.location_services.api.data.response.error;

public class Error {
    public String dateTime;
    public int status;
    public String errorCode;
    public String message;
    public String[] additionalMessages;
}
