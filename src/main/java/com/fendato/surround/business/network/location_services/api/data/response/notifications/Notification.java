/*
 * Represents a notification tied to a feed entry, that entry's owner and an inviting user, and
 * tags it with a category Type. The writer and the Parcel constructor handle the eight fields in
 * one fixed order that both sides must keep. The nested Type enum writes itself to a Parcel as its
 * wire string and is rebuilt through fromString, so a string it does not recognise becomes OTHER
 * rather than an error.
 */
package com.fendato.surround.business.network.location_services.api.data.response.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class Notification implements Parcelable {
    public String id;
    public String text;
    public String feedEntryId;
    public String feedEntryOwnerId;
    public String invitingUserId;
    public long timestamp;
    public boolean seen;

    /**
     * Defaults to OTHER, so a notification built without a type still has a category.
     */
    public Type type = Type.OTHER;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeStringHelper(dest, id);
        ParcelableUtils.writeStringHelper(dest, text);
        ParcelableUtils.writeStringHelper(dest, feedEntryId);
        ParcelableUtils.writeStringHelper(dest, feedEntryOwnerId);
        ParcelableUtils.writeStringHelper(dest, invitingUserId);
        dest.writeLong(timestamp);
        ParcelableUtils.writeBooleanHelper(dest, seen);
        // Type's own writeToParcel writes only its wire string, after the class that
        // writeParcelable records.
        dest.writeParcelable(type, flags);
    }

    public Notification() {
    }

    public Notification(Parcel in) {
        id = ParcelableUtils.readStringHelper(in);
        text = ParcelableUtils.readStringHelper(in);
        feedEntryId = ParcelableUtils.readStringHelper(in);
        feedEntryOwnerId = ParcelableUtils.readStringHelper(in);
        invitingUserId = ParcelableUtils.readStringHelper(in);
        timestamp = in.readLong();
        seen = ParcelableUtils.readBooleanHelper(in);
        // Reading goes through Type.CREATOR and so through fromString, which maps any string it
        // does not recognise to OTHER.
        type = in.readParcelable(Type.class.getClassLoader());
    }

    public static final Parcelable.Creator<Notification> CREATOR =
            new Parcelable.Creator<Notification>() {
                @Override
                public Notification createFromParcel(Parcel source) {
                    return new Notification(source);
                }

                @Override
                public Notification[] newArray(int size) {
                    return new Notification[size];
                }
            };

    /**
     * Each constant carries a wire string that is spelled the same as its name.
     */
    public enum Type implements Parcelable {
        INVITATION("INVITATION"),
        BADGE("BADGE"),
        FRIENDS_TRIP("FRIENDS_TRIP"),
        LIKE("LIKE"),
        COMMENT("COMMENT"),
        TIP("TIP"),
        WEATHER_ALERT("WEATHER_ALERT"),
        OTHER("OTHER");

        /**
         * This is the string that writeToParcel emits and that fromString compares against.
         */
        String type;

        Type(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
        }

        /**
         * Compares the input against each constant's string in turn with a case-sensitive equals
         * called on the constant, so a null value falls through to OTHER without throwing. For
         * example, "LIKE" gives LIKE, while "like" or "OTHER" reach the final else and give OTHER.
         */
        public static Type fromString(String value) {
            if (INVITATION.type.equals(value)) {
                return INVITATION;
            } else if (BADGE.type.equals(value)) {
                return BADGE;
            } else if (FRIENDS_TRIP.type.equals(value)) {
                return FRIENDS_TRIP;
            } else if (LIKE.type.equals(value)) {
                return LIKE;
            } else if (COMMENT.type.equals(value)) {
                return COMMENT;
            } else if (TIP.type.equals(value)) {
                return TIP;
            } else if (WEATHER_ALERT.type.equals(value)) {
                return WEATHER_ALERT;
            } else {
                return OTHER;
            }
        }

        public static final Creator<Type> CREATOR =
                new Creator<Type>() {
                    @Override
                    public Type createFromParcel(Parcel source) {
                        // The stored string goes back through fromString, so a value this enum
                        // does not know reads back as OTHER.
                        return Type.fromString(source.readString());
                    }

                    @Override
                    public Type[] newArray(int size) {
                        return new Type[size];
                    }
                };
    }
}
