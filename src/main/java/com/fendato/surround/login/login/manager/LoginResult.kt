/*
 * Pairs a login authorization outcome with the profile found for the user.
 */
package com.fendato.surround.login.login.manager

data class LoginResult(
    val authorization: LoginAuthorization,
    val profileId: ProfileId = ProfileId.UNKNOWN
)
