package com.fendato.surround.business.network.request_entity;

/**
 * Body of DecodeVins, wrapped in RequestBody. Nothing in the app builds one.
 */
public class VinRequest extends Request {
}
