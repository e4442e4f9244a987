/*
 * Request body pairing a push token with a platform field that the constructor fixes to ANDROID.
 */
package com.fendato.surround.business.network.location_services.notifications;

public class NotificationBody {

    public String token;
    public String platform;

    public NotificationBody(String token) {
        this.token = token;
        this.platform = "ANDROID";
    }
}
