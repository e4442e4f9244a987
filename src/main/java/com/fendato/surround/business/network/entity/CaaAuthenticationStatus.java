package com.fendato.surround.business.network.entity;

/**
 * Status object under the "ResponseStatus" key of CaaAuthenticationResult. The app reads none of its fields.
 */
public class CaaAuthenticationStatus {
}
