/*
 * Callback for the outcome of a terminal association request.
 */
package com.fendato.surround.terminal.listener

import android.content.Context

interface TerminalAssociationListener {

    fun onTerminalAssociationSuccess(context: Context)

    fun onTerminalAssociationFailure(context: Context)
}
