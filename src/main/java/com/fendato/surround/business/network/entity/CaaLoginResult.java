package com.fendato.surround.business.network.entity;

/**
 * Reply of tad/loginCAA. The app reads none of its fields.
 */
public class CaaLoginResult extends Result {
}
