/*
 * Callback that receives an id made for a distracted-driving event, together with the event's key.
 */
package com.fendato.surround.presentation.distracted_driving;

public interface DDResponseListener {
    void setDDEventId(String key, String id);
}
