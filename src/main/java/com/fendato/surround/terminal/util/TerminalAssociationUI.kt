/*
 * Enumerates three UI choices, ALERT, DIALOG or NONE, carrying no data or behavior.
 */
package com.fendato.surround.terminal.util

enum class TerminalAssociationUI {
    ALERT,
    DIALOG,
    NONE
}
