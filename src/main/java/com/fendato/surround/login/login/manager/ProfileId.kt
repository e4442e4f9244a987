/*
 * Maps the server's profile id strings to roles, with UNKNOWN as the fallback.
 */
package com.fendato.surround.login.login.manager

enum class ProfileId(val profileId: String) {
    UNKNOWN("-1"),
    SUPERVISOR("4"),
    MANAGER("5"),
    DRIVER ("6")
}
