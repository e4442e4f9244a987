package com.fendato.surround.business.network.entity;

/**
 * Reply of the token endpoint (Api.getAccessToken). The app reads none of its fields.
 */
public class AccessToken {
}
