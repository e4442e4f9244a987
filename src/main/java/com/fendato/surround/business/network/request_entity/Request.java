package com.fendato.surround.business.network.request_entity;

/**
 * Base type for request bodies sent to the API; not meant to be instantiated directly.
 */
public abstract class Request {

}
