/*
 * Maps each login profile to the string id that LoginPresenter compares with profileId.
 */
package com.fendato.surround.login.login.util

enum class LoginProfile(val ID: String) {
    SUPERVISOR("4"),
    MANAGER("5"),
    DRIVER("6")
}
