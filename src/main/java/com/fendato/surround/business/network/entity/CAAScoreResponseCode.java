package com.fendato.surround.business.network.entity;

/**
 * Status object under the "Response" key of CAAScore. The app reads none of its fields.
 */
public class CAAScoreResponseCode {
}
