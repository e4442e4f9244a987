package com.fendato.surround.business.network.request_entity;

/**
 * Body of UpdateUserProfile, wrapped in RequestBody. Nothing in the app builds one.
 */
public class ProfileRequest extends Request {
}
