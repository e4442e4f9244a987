/*
 * Callback for passing a changed user name to a listener.
 */
package com.fendato.surround.utils;

public interface OnUserNameChangedHandler {
    void onUserNameChanged(String newUserName);
}
