/*
 * Models one feed entry returned by the service, with the Type enum saying whether it is a trip,
 * tip, badge, move, sleep or other entry, and fields for all of these kinds side by side. Besides
 * being filled from the network, a Feed can travel inside an Android Parcel: writeToParcel writes
 * every field in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly that sequence. The nested FinishAddress, StartAddress and User objects and the
 * FeedEntryComments array ride along as their own Parcelables, so any field added to the class
 * must be added to both methods at the same position.
 */
package com.fendato.surround.business.network.location_services.api.data.response.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.api.data.response.feedentrycomments.FeedEntryComments;
import com.fendato.surround.business.network.location_services.api.data.response.users.User;
import com.fendato.surround.business.network.location_services.api.response.ApiResponse;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class Feed extends ApiResponse implements Parcelable {
	
    /**
     * Kind of feed entry, parceled as its string value and rebuilt through fromString, so an
     * unknown or missing string comes back as OTHER rather than failing.
     */
    public static enum Type implements Parcelable {
        TRIP            ("TRIP"),
        TIP             ("TIP"),
        BADGE           ("BADGE"),
        MOVE            ("MOVE"),
        SLEEP           ("SLEEP"),
        OTHER           ("OTHER");

        String type;

        Type(String type){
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

        public String getType() {
            return type;
        }
        
        /**
         * Android requires this static field to recreate a Type from a Parcel; it reads back the
         * string written by writeToParcel.
         */
        public static final Creator<Type> CREATOR = new Creator<Type>() {
			@Override
			public Type createFromParcel(Parcel in) {
				return Type.fromString(in.readString());
			}

			@Override
			public Type[] newArray(int size) {
				return new Type[size];
			}
		};

        /**
         * Compares the input against each constant's string in turn; because the constant is the
         * receiver of equals, a null input matches nothing and, like any unlisted text such as
         * "WALK", falls through to OTHER. Matching is case-sensitive, so "trip" also yields OTHER.
         */
        public static Type fromString(String type){
            if (TRIP.type.equals(type)){
                return TRIP;
            } else if (TIP.type.equals(type)){
                return TIP;
            } else if (BADGE.type.equals(type)){
                return BADGE;
            } else if (MOVE.type.equals(type)){
                return MOVE;
            } else if (SLEEP.type.equals(type)){
                return SLEEP;
            } else {
                return OTHER;
            }
        }
    }

    /**
     * Named string constants; the String fields of this class are not checked against them, so any
     * text received is kept as is.
     */
    public static final String DATA_ORIGIN_JAWBONE = "JAWBONE";
    public static final String DATA_ORIGIN_WITHINGS = "WITHINGS";
    public static final String DATA_ORIGIN_FITBIT = "FITBIT";

    public static final String TIME_OF_DAY_DAY = "DAY";
    public static final String TIME_OF_DAY_NIGHT = "NIGHT";

    public static final String TRIP_STATE_SCORE_CALCULATION = "SCORE_CALCULATION";
    public static final String TRIP_STATE_SCORE_CALCULATION_FAILED = "SCORE_CALCULATION_FAILED";
    public static final String TRIP_STATE_FINISHED = "FINISHED";
    public static final String TRIP_STATE_REJECTED = "REJECTED";

    public static final String TRIP_TYPE_AUTOMATIC = "AUTOMATIC";
    public static final String TRIP_TYPE_BUSINESS = "BUSINESS";
    public static final String TRIP_TYPE_ENTERTAINMENT = "ENTERTAINMENT";

    public String id;
    //Part of Parcelable-strings
    public String tripType;
    public String tripId;
    public String tripState;
    public String timeOfDay;
    public String rejectionReason;
    public String badgeType;
    public String badgeTitle;
    public String badgeDescription;
    public String badgeImageUrl;
    public String tip;
    public String tipTitle;
    public String moveDate;
    public String sleepDate;
    public String imageUrl;
    public String dataOrigin;
    //end of Parcelable-strings
    public Type type = Type.OTHER;
    /**
     * Parcelable
     */
    public boolean backgroundTrip = false;
    public boolean passengerTrip = false;
    public boolean privateTrip = false;
    public boolean liked = false;
    //Parcelable-long
    public long distance; 
    public long duration;
    public long timestamp;
    public long steps;
    public long sleepTime;
    public long quality;
    //end of Parcelable-long
    //Parcelable-integer
    public int eventsCount;
    public int totalLikes;
    //end of Parcelable-integer
    //Parcelable-float
    public float score;
    //end of Parcelable-float
    //Parcelable-Array
    public FeedEntryComments[] comments;
    //end of Parcelable-Array
    //Parcelable
    public FinishAddress finishAddress;
    public StartAddress startAddress;
    public User user;
    //end of Parcelable

    public Feed(){
        // when changing this: check parcelable completeness
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; the Parcel carries no field names,
     * so swapping two reads of the same kind would silently put values into the wrong fields, and
     * a mismatch in kinds would misread everything after it.
     */
    public Feed(Parcel in) {
        this.id = ParcelableUtils.readStringHelper(in);
        this.tripType = ParcelableUtils.readStringHelper(in);
        this.tripId = ParcelableUtils.readStringHelper(in);
        this.tripState = ParcelableUtils.readStringHelper(in);
        this.timeOfDay = ParcelableUtils.readStringHelper(in);
        this.rejectionReason = ParcelableUtils.readStringHelper(in);
        this.badgeType = ParcelableUtils.readStringHelper(in);
        this.badgeTitle = ParcelableUtils.readStringHelper(in);
        this.badgeDescription = ParcelableUtils.readStringHelper(in);
        this.badgeImageUrl = ParcelableUtils.readStringHelper(in);
        this.tip = ParcelableUtils.readStringHelper(in);
        this.tipTitle = ParcelableUtils.readStringHelper(in);
        this.moveDate = ParcelableUtils.readStringHelper(in);
        this.sleepDate = ParcelableUtils.readStringHelper(in);
        this.imageUrl = ParcelableUtils.readStringHelper(in);
        this.dataOrigin = ParcelableUtils.readStringHelper(in);
        this.distance = in.readLong();
        this.duration = in.readLong();
        this.timestamp = in.readLong();
        this.steps = in.readLong();
        this.sleepTime = in.readLong();
        this.quality = in.readLong();
        this.backgroundTrip = ParcelableUtils.readBooleanHelper(in);
        this.passengerTrip = ParcelableUtils.readBooleanHelper(in);
        this.privateTrip = ParcelableUtils.readBooleanHelper(in);
        this.liked = ParcelableUtils.readBooleanHelper(in);
        this.eventsCount = in.readInt();
        this.totalLikes = in.readInt();
        this.score = in.readFloat();
        // The enum comes back through Type.CREATOR, so the stored string is mapped by fromString.
        this.type = in.readParcelable(Type.class.getClassLoader());
        // The count decides the array: -1 restores null, 0 an empty array with nothing more to
        // read, and a positive n such as 3 allocates three slots that readTypedArray then fills
        // from the parcel.
        int commentsLength = in.readInt();
        if (commentsLength == -1) {
            this.comments = null;
        } else if (commentsLength == 0) {
            this.comments = new FeedEntryComments[0];
        } else {
            this.comments = new FeedEntryComments[commentsLength];
            in.readTypedArray(this.comments, FeedEntryComments.CREATOR);
        }
        // readParcelable needs a class loader able to find the concrete class, so each call passes
        // the loader of the expected type.
        this.finishAddress = in.readParcelable(FinishAddress.class.getClassLoader());
        this.startAddress = in.readParcelable(StartAddress.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * Debug text covering a subset of the fields; the timestamp is labelled timestampLocUpd here.
     */
    @Override
    public String toString() {
        return "Feed [id=" + id + ", type="
                + type + ", tripType=" + tripType + ", backgroundTrip=" + backgroundTrip
                + ", privateTrip=" + privateTrip + ", timestampLocUpd=" + timestamp + ", tripId=" + tripId
                + ", tripState=" + tripState + ", startAddress="
                + startAddress + ", finishAddress=" + finishAddress + ", timeOfDay=" + timeOfDay
                + ", duration=" + duration + ", score=" + score + ", distance=" + distance
                + ", eventsCount=" + eventsCount + ", rejectionReason=" + rejectionReason
                + ", totalLikes=" + totalLikes + ", liked=" + liked + ", user=" + user
                + ", badgeType=" + badgeType + ", tip=" + tip + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Counterpart of the Parcel constructor, writing field for field in the same order it reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // when changing this: check parcelable completeness
        ParcelableUtils.writeStringHelper(dest, this.id);
        ParcelableUtils.writeStringHelper(dest, this.tripType);
        ParcelableUtils.writeStringHelper(dest, this.tripId);
        ParcelableUtils.writeStringHelper(dest, this.tripState);
        ParcelableUtils.writeStringHelper(dest, this.timeOfDay);
        ParcelableUtils.writeStringHelper(dest, this.rejectionReason);
        ParcelableUtils.writeStringHelper(dest, this.badgeType);
        ParcelableUtils.writeStringHelper(dest, this.badgeTitle);
        ParcelableUtils.writeStringHelper(dest, this.badgeDescription);
        ParcelableUtils.writeStringHelper(dest, this.badgeImageUrl);
        ParcelableUtils.writeStringHelper(dest, this.tip);
        ParcelableUtils.writeStringHelper(dest, this.tipTitle);
        ParcelableUtils.writeStringHelper(dest, this.moveDate);
        ParcelableUtils.writeStringHelper(dest, this.sleepDate);
        ParcelableUtils.writeStringHelper(dest, this.imageUrl);
        ParcelableUtils.writeStringHelper(dest, this.dataOrigin);
        dest.writeLong(this.distance);
        dest.writeLong(this.duration);
        dest.writeLong(this.timestamp);
        dest.writeLong(this.steps);
        dest.writeLong(this.sleepTime);
        dest.writeLong(this.quality);
        ParcelableUtils.writeBooleanHelper(dest, this.backgroundTrip);
        ParcelableUtils.writeBooleanHelper(dest, this.passengerTrip);
        ParcelableUtils.writeBooleanHelper(dest, this.privateTrip);
        ParcelableUtils.writeBooleanHelper(dest, this.liked);
        dest.writeInt(this.eventsCount);
        dest.writeInt(this.totalLikes);
        dest.writeFloat(this.score);
        // The enum writes itself as its string via Type.writeToParcel.
        dest.writeParcelable(this.type, flags);
        // A length header comes first so the reader can tell null (-1) from empty (0); for a
        // non-empty array, e.g. two comments, it writes 2 and then the typed array, and nothing
        // further is written when the length is 0, matching the reader's zero case.
        if (this.comments == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.comments.length);
            if (this.comments.length > 0){
                dest.writeTypedArray(this.comments, 0);
            }
        }
        dest.writeParcelable(this.finishAddress, flags);
        dest.writeParcelable(this.startAddress, flags);
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Android looks up this static field to rebuild a Feed, and newArray lets it size arrays of
     * Feed.
     */
    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel in) {
            return new Feed(in);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };
}
