/*
 * Holds the fields of a notification as strings plus a Notification.Type, built either from a
 * message Bundle or from a Parcel. The Bundle constructor looks up each field by a key of the same
 * name and turns the type string into a Type. The Parcel constructor and writeToParcel must keep
 * the same field order, with the type first, so that instances survive being parcelled.
 */
package com.fendato.surround.business.network.location_services.notifications;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.api.data.response.notifications.Notification;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class NotificationMessage implements Parcelable {
    /**
     * Stays OTHER only with the no-arg constructor; the Bundle and Parcel constructors both
     * overwrite it.
     */
    public Notification.Type type = Notification.Type.OTHER;
    public String feedEntryOwnerId;
    public String invitingUserId;
    public String notificationId;
    public String feedEntryId;
    public String payload;
    public String badge;
    public String sound;
    public String from;


    public NotificationMessage() {
    }

    public NotificationMessage(Bundle data) {
        // A missing key makes Bundle.getString return null, which is passed straight to
        // Type.fromString; every other missing field simply stays null.
        this.type = Notification.Type.fromString(data.getString("type"));
        this.feedEntryOwnerId = data.getString("feedEntryOwnerId");
        this.invitingUserId = data.getString("invitingUserId");
        this.notificationId = data.getString("notificationId");
        this.feedEntryId = data.getString("feedEntryId");
        this.payload = data.getString("payload");
        this.badge = data.getString("badge");
        this.sound = data.getString("sound");
        this.from = data.getString("from");
    }

    //Parcelable Helpers
    public NotificationMessage(Parcel in) {
        // The type is read as a nested Parcelable with its class loader, so Notification.Type must
        // implement Parcelable; it comes first to match writeToParcel.
        this.type = in.readParcelable(Notification.Type.class.getClassLoader());
        this.feedEntryOwnerId = ParcelableUtils.readStringHelper(in);
        this.invitingUserId = ParcelableUtils.readStringHelper(in);
        this.notificationId = ParcelableUtils.readStringHelper(in);
        this.feedEntryId = ParcelableUtils.readStringHelper(in);
        this.payload = ParcelableUtils.readStringHelper(in);
        this.badge = ParcelableUtils.readStringHelper(in);
        this.sound = ParcelableUtils.readStringHelper(in);
        this.from = ParcelableUtils.readStringHelper(in);
    }

    @Override
    public String toString() {
        // The capacity of 100 is only a starting size and the builder grows as needed; null fields
        // print as "null".
        return new StringBuilder(100)
                .append("NotificationMessage( ").append(type)
                .append(" | ").append(feedEntryOwnerId)
                .append(" | ").append(invitingUserId)
                .append(" | ").append(notificationId)
                .append(" | ").append(feedEntryId)
                .append(" | ").append(payload)
                .append(" | ").append(badge)
                .append(" | ").append(sound)
                .append(" | ").append(from)
                .append(')')
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout that the Parcel constructor reads back.
        dest.writeParcelable(this.type, flags);
        ParcelableUtils.writeStringHelper(dest, this.feedEntryOwnerId);
        ParcelableUtils.writeStringHelper(dest, this.invitingUserId);
        ParcelableUtils.writeStringHelper(dest, this.notificationId);
        ParcelableUtils.writeStringHelper(dest, this.feedEntryId);
        ParcelableUtils.writeStringHelper(dest, this.payload);
        ParcelableUtils.writeStringHelper(dest, this.badge);
        ParcelableUtils.writeStringHelper(dest, this.sound);
        ParcelableUtils.writeStringHelper(dest, this.from);
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            return new NotificationMessage(in);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };
}
