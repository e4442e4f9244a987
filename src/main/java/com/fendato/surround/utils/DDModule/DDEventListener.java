/*
 * Receives pushed events: postNewEvent for open ones, putEvent for ended ones.
 */
package com.fendato.surround.utils.DDModule;

public interface DDEventListener {
    void putEvent(DDEvent newEvent);

    void postNewEvent(DDEvent newEvent);
}
