package com.fendato.surround.business.network.request_entity;

/**
 * Body of EmailTermsConditions, wrapped in RequestBody. Nothing in the app builds one.
 */
public class SendTermsAndConditionsEmailRequest extends Request {
}
