/*
 * Response holder whose single public field carries raw image bytes.
 */
package com.fendato.surround.business.network.location_services.api.response;

public class ImageApiResponse extends ApiResponse {
    public ImageApiResponse() {

    }

    public byte[] image;
}
