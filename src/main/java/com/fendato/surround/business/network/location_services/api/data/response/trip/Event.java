/*
 * Describes one driving event in a trip: its time span, the ids of the trip points where it starts
 * and ends, its distance, a measured value, a Severity and a Type. It parcels these fields in one
 * fixed order, and its nested enums write themselves as wire strings and fall back to OTHER on
 * input they do not recognise. Static helpers work on arrays of events: one filters by severity
 * flags, two match a selected trip point against each event's start or end point id, and two map a
 * severity or type name to a localized string resource.
 */
package com.fendato.surround.business.network.location_services.api.data.response.trip;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.R;
import com.fendato.surround.business.network.location_services.api.data.response.trips.TripPointsResponse;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

import java.util.ArrayList;

public class Event implements Parcelable {
    public long startTimestamp;
    public long endTimestamp;
    public long duration;
    public String startPointId;
    public String endPointId;
    public float distance;
    public float value;
    public Severity severity;

    /**
     * The order of these writes must match the reads in Event(Parcel). eventType is declared
     * further down the class but is written last here, after severity.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTimestamp);
        dest.writeLong(endTimestamp);
        dest.writeLong(duration);
        ParcelableUtils.writeStringHelper(dest, startPointId);
        ParcelableUtils.writeStringHelper(dest, endPointId);
        dest.writeFloat(distance);
        dest.writeFloat(value);
        dest.writeParcelable(severity, flags);
        dest.writeParcelable(eventType, flags);
    }

    public enum Severity implements Parcelable {

        EXTREME("EXTREME"), INTENSE("INTENSE"), LOW("LOW"), OTHER("OTHER");
        public final String severity;

        Severity(String severity) {
            this.severity = severity;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(severity);
        }

        /**
         * The comparison is case-sensitive and is called on the constant, so null or unknown input
         * returns OTHER without throwing.
         */
        public static Severity fromString(String s) {
            if (EXTREME.severity.equals(s)) {
                return EXTREME;
            } else if (INTENSE.severity.equals(s)) {
                return INTENSE;
            } else if (LOW.severity.equals(s)) {
                return LOW;
            }

            return OTHER;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Severity> CREATOR = new Creator<Severity>() {
            @Override
            public Severity createFromParcel(Parcel source) {
                return Severity.fromString(source.readString());
            }

            @Override
            public Severity[] newArray(int size) {
                return new Severity[size];
            }
        };
    }

    public Type eventType;

    public enum Type implements Parcelable {

        CORNERING("CORNERING"), ACCELERATION("ACCELERATION"), SPEEDING("SPEEDING"),
        /**
         * NIGHT's wire string is "NIGHTTIME" rather than its name. As a result,
         * fromString("NIGHTTIME") gives NIGHT, while fromString("NIGHT") gives OTHER.
         */
        BRAKING("BRAKING"), OTHER("OTHER"),NIGHT ("NIGHTTIME");
        public final String type;

        Type(String type) {
            this.type = type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
        }

        /**
         * The chain checks five of the constants. Anything else, including the string "OTHER",
         * ends at the final return of OTHER.
         */
        public static Type fromString(String s) {
            if (CORNERING.type.equals(s)) {
                return CORNERING;
            } else if (ACCELERATION.type.equals(s)) {
                return ACCELERATION;
            } else if (SPEEDING.type.equals(s)) {
                return SPEEDING;
            } else if (BRAKING.type.equals(s)) {
                return BRAKING;
            }else if (NIGHT.type.equals(s)) {
                return NIGHT;
            }

            return OTHER;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel source) {
                return Type.fromString(source.readString());
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };
    }

    public Event() {
    }

    public Event(Parcel in) {
        startTimestamp = in.readLong();
        endTimestamp = in.readLong();
        duration = in.readLong();
        startPointId = ParcelableUtils.readStringHelper(in);
        endPointId = ParcelableUtils.readStringHelper(in);
        distance = in.readFloat();
        value = in.readFloat();
        severity = in.readParcelable(Severity.class.getClassLoader());
        eventType = in.readParcelable(Type.class.getClassLoader());
    }

    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * Keeps the input order and includes an event only when its severity's flag is set. Events
     * whose severity is OTHER or null are never included. For example, flags (true, false, true)
     * applied to severities [LOW, INTENSE, EXTREME] give [LOW, EXTREME].
     */
    public static Event[] filterBySeverity(Event[] events, boolean extreme, boolean intense, boolean low) {
        ArrayList<Event> filtered = new ArrayList<Event>();
        for (Event event : events) {
            if (event.severity == Severity.EXTREME && extreme) {
                filtered.add(event);
            } else if (event.severity == Severity.INTENSE && intense) {
                filtered.add(event);
            } else if (event.severity == Severity.LOW && low) {
                filtered.add(event);
            }
        }
        // Passing an array of the exact size lets toArray fill that array and return it.
        return filtered.toArray(new Event[filtered.size()]);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true at the first event whose start or end point id equals the selected point's id,
     * ignoring case. It never looks at severity. Every event's startPointId must be non-null,
     * because equalsIgnoreCase is called on it.
     */
    public static boolean isTripPointSeverityAcceptable(TripPointsResponse selectedPoint, Event[] events) {
        for (Event e : events) {
            if ((e.startPointId.equalsIgnoreCase(selectedPoint.id)) ||
                    (e.endPointId.equalsIgnoreCase(selectedPoint.id))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the severity name, such as "EXTREME", of the first event that touches the point and
     * has the requested type, or an empty string if none does. Each matching event's severity must
     * be non-null.
     */
    public static String tripPointSeverity(TripPointsResponse selectedPoint, Event[] events, Event.Type eventType) {
        for (Event e : events) {
            if (((e.startPointId.equalsIgnoreCase(selectedPoint.id)) || (e.endPointId.equalsIgnoreCase(selectedPoint.id)))
                && e.eventType == eventType) {
                return e.severity.name();
            }
        }
        return "";
    }

    /**
     * String.matches treats each constant's name as a regular expression, and these names are
     * plain letters, so each test acts as an exact whole-string match. "LOW" matches, but "low" or
     * "LOWER" fall through to the empty string. The severity argument must be non-null.
     */
    public static String chooseSaverity(String severity, Context context) {
        String result = "";

        if (severity.matches(Severity.EXTREME.name())) {
            result = context.getResources().getString(R.string.trips_severity_extreme);
        } else if (severity.matches(Severity.INTENSE.name())) {
            result = context.getResources().getString(R.string.trips_severity_intense);
        } else if (severity.matches(Severity.LOW.name())) {
            result = context.getResources().getString(R.string.trips_severity_low);
        } else if (severity.matches(Severity.OTHER.name())) {
            result = context.getResources().getString(R.string.trips_severity_other);
        }
        return result;
    }

    /**
     * Matches against each constant's name, not its wire string. For NIGHT the accepted input is
     * therefore "NIGHT", and "NIGHTTIME" returns the empty string.
     */
    public static String chooseEventType(String eventType, Context context) {
        String result = "";

        if (eventType.matches(Type.CORNERING.name())) {
            result = context.getResources().getString(R.string.trips_event_cornering);
        } else if (eventType.matches(Type.ACCELERATION.name())) {
            result = context.getResources().getString(R.string.trips_event_acceleration);
        } else if (eventType.matches(Type.SPEEDING.name())) {
            result = context.getResources().getString(R.string.trips_event_speeding);
        } else if (eventType.matches(Type.BRAKING.name())) {
            result = context.getResources().getString(R.string.trips_event_braking);
        }
        else if (eventType.matches(Type.OTHER.name())) {
            result = context.getResources().getString(R.string.trips_event_other);
        }
        else if (eventType.matches(Type.NIGHT.name())) {
            result = context.getResources().getString(R.string.trips_event_night);
        }
        // The result stays empty when no name matched.
        return result;
    }
}
