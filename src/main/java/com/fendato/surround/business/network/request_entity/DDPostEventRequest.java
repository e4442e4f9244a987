package com.fendato.surround.business.network.request_entity;

/**
 * Body of the distracted-driving event post, wrapped in RequestBody. Nothing in the app builds one.
 */
public class DDPostEventRequest extends Request {
}
