package com.fendato.surround.business.network.request_entity;

/**
 * Body of ChangePassword, wrapped in RequestBody. Nothing in the app builds one.
 */
public class PasswordRequest extends Request {
}
