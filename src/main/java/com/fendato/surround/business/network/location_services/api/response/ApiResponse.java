/*
 * Empty abstract base that the response classes here extend.
 */
package com.fendato.surround.business.network.location_services.api.response;

public abstract class ApiResponse {
}
