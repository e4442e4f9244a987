package com.fendato.surround.login.login.manager

/**
 * Possible outcomes of a login authorization
 */
enum class LoginAuthorization {
    AUTHORIZED,
    UNAUTHORIZED,
    /**
     * Kept separate from UNAUTHORIZED, like onLoginFailure and onLoginNotAuthorized in
     * LoginListener.
     */
    FAILED
}
