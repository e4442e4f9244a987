/*
 * Holds one comment on a feed entry, with its author, as an API response object that Android can
 * pass between components in a Parcel. writeToParcel and the Parcel constructor handle the fields
 * in the same order (id, text, feedEntryId, timestamp, author), because a Parcel is read back by
 * position. CREATOR hands the Parcel constructor to the Parcelable framework so it can rebuild
 * instances and arrays.
 */
package com.fendato.surround.business.network.location_services.api.data.response.feedentrycomments;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.api.data.response.users.User;
import com.fendato.surround.business.network.location_services.api.response.ApiResponse;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class FeedEntryComments extends ApiResponse implements Parcelable {

    public String id;
    public String text;
    public String feedEntryId;
    public long timestamp;
    public User author;

    @Override
    public String toString() {
        // The capacity of 200 is only a starting size, and the builder grows if the joined text is
        // longer.
        StringBuilder builder = new StringBuilder(200);
        builder.append(id);
        builder.append(" | ").append(text);
        builder.append(" | ").append(feedEntryId);
        builder.append(" | ").append(timestamp);
        // The author is appended through its own toString, and a null author shows as "null".
        builder.append(" | ").append(author);

        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeStringHelper(dest, id);
        ParcelableUtils.writeStringHelper(dest, text);
        ParcelableUtils.writeStringHelper(dest, feedEntryId);
        dest.writeLong(timestamp);
        // writeParcelable records the author's class before its contents, so the reader needs a
        // class loader to rebuild it.
        dest.writeParcelable(author, flags);
    }

    public FeedEntryComments() {
    }

    public FeedEntryComments(Parcel in) {
        id = ParcelableUtils.readStringHelper(in);
        text = ParcelableUtils.readStringHelper(in);
        feedEntryId = ParcelableUtils.readStringHelper(in);
        timestamp = in.readLong();
        // User's class loader resolves the class that writeParcelable recorded for the author.
        author = in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<FeedEntryComments> CREATOR =
            new Parcelable.Creator<FeedEntryComments>() {
                @Override
                public FeedEntryComments createFromParcel(Parcel source) {
                    return new FeedEntryComments(source);
                }

                @Override
                public FeedEntryComments[] newArray(int size) {
                    return new FeedEntryComments[size];
                }
            };
}
