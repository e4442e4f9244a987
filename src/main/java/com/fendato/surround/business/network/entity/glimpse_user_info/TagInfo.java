package com.fendato.surround.business.network.entity.glimpse_user_info;

/**
 * Tag details of a voucher. The app reads none of its fields.
 */
public class TagInfo {
}
