/*
 * Shows a trip's events as a list whose first and last rows are flag rows (a value plus a time)
 * and whose other rows are marker rows with value, severity, time, duration and icon. setData
 * replaces the rows. getItemViewType picks the row kind by position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder marks the selected row and hands the event to the
 * holder's setup. A tap moves the shared selectedPosition, redraws the old and new rows, and
 * passes the event to the listener given at construction. How severity is looked up depends on
 * whether the stored profile is the supervisor.
 */
package com.fendato.surround.trip.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.TripsManager;
import com.fendato.surround.business.network.entity.DDMapEvent;
import com.fendato.surround.business.network.entity.Event;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.login.login.util.LoginProfile;
import com.fendato.surround.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class TripDetailsAdapter extends RecyclerView.Adapter<TripDetailsAdapter.EventHolder> {
    /**
     * Receives the event of the row the user tapped.
     */
    interface OnTableCellClickListener {
        void onTableCellClick(@Nullable Event event);
    }

    /**
     * The adapter's own list: setData copies into it, so later changes to the caller's list do not
     * change the rows. getData returns this live list.
     */
    private List<Event> mEvents = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the highlighted row, or NO_POSITION when nothing is selected. Every holder's click
     * handler writes it and onBindViewHolder reads it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private static final int MARKER_TYPE = 0;
    private static final int FLAG_TYPE = 1;
    private String TAG = this.getClass().getSimpleName();
    private int mTimeZoneOffset = 0;
    private OnTableCellClickListener mOnTableCellClickListener;
    private PreferenceManager mPreferenceManager;

    public TripDetailsAdapter(Context context, OnTableCellClickListener listener, int timeZoneOffset) {
        mContext = context;
        mTimeZoneOffset = timeZoneOffset;
        mOnTableCellClickListener = listener;
        // Created once here and queried by isSupervisor on every marker row bind.
        mPreferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public EventHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case MARKER_TYPE:
                return new MarkerEventHolder(LayoutInflater.from(mContext).inflate(R.layout.my_trips_detail_event_row_view, parent, false));
            case FLAG_TYPE:
                return new FlagEventHolder(LayoutInflater.from(mContext).inflate(R.layout.my_trips_detail_event_row_flag_view, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EventHolder holder, int position) {
        // Selection is set on every bind because a recycled view may still carry the selected
        // state of the row it showed before.
        holder.itemView.setSelected(selectedPosition == position);
        holder.setup(mEvents.get(position), position);
    }

    /**
     * A null list is ignored and the current rows stay. An empty list clears all rows.
     */
    public void setData(List<Event> events) {
        if (events != null) {
            mEvents.clear();
            mEvents.addAll(events);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three events, positions 0 and 2 are flag rows and 1 is a marker row. With a single
        // event, position 0 is both first and last and is shown as a flag row.
        if (position == mEvents.size() - 1 || position == 0) {
            return FLAG_TYPE;
        } else {
            return MARKER_TYPE;
        }
    }

    public List<Event> getData() {
        return mEvents;
    }

    @Override
    public int getItemCount() {
        return mEvents.size();
    }

    protected abstract class EventHolder extends RecyclerView.ViewHolder {

        public EventHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The click handler reads getLayoutPosition when the tap happens, not the bound position,
         * so the highlight follows the row's current place. The old row is redrawn first so it
         * loses its highlight, then the new one is redrawn as selected.
         */
        public void setup(final Event event, int position) {
            if (mOnTableCellClickListener != null) {
                itemView.setOnClickListener((View v) -> {
                    notifyItemChanged(selectedPosition);
                    selectedPosition = getLayoutPosition();
                    notifyItemChanged(selectedPosition);
                    mOnTableCellClickListener.onTableCellClick(event);
                });
            }
        }
    }

    protected class MarkerEventHolder extends EventHolder {

        @BindView(R.id.my_trips_detail_event_row_view_image)
        protected ImageView mImageView;
        @BindView(R.id.my_trips_detail_event_row_view_value)
        protected TextView mValue;
        @BindView(R.id.my_trips_detail_event_row_view_severity)
        protected TextView mSeverity;
        @BindView(R.id.my_trips_detail_event_row_view_time)
        protected TextView mTime;
        @BindView(R.id.my_trips_detail_event_row_view_duration)
        protected TextView mDuration;

        public MarkerEventHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setup(Event event, int position) {
            super.setup(event, position);

            Log.d(TAG, "position: " + position + "\tEvent: " + event.geteMark());

            try {
                // Marks are compared case-insensitively with TripsManager's constants.
                // Acceleration, brake and speeding show the event's own value, while other marks
                // get a fixed label or empty text.
                if (event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_ACCELERATION()) ||
                        event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_BRAKE()) ||
                        event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_SPEEDING())) {

                    mValue.setText(event.geteValue());
                } else if (event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_NIGHTTIME())) {
                    mValue.setText("Night Driving");
                } else if (event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_CORNERING())) {
                    mValue.setText(event.geteValue());
                    mValue.setText("");
                } else if (event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_CORNERING())) {
                    mValue.setText("");
                } else if (event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_DISTRACTED_DRIVING())) {
                    // Distracted-driving events are handled as DDMapEvent. The severity step below
                    // sets mSeverity again in every case.
                    DDMapEvent map = (DDMapEvent)event;
                    if(map != null){
                        mValue.setText("Distraction");
                        mSeverity.setText(map.geteIntensity());

                    }else{
                        mValue.setText("Distraction");
                    }
                }else {
                    mValue.setText("");
                }
            } catch (NumberFormatException nfe) {
                Timber.e("Error parsing trip event value");
            }
            // Labels come from the my_trips_severity array. For a supervisor the intensity is the
            // index itself, so "2" picks the third label. For other users the intensity is a key
            // into TripDetailsActivity's mSeverityType map, whose value is the index. An empty
            // intensity gives blank text.
            String severityValues[] = mContext.getResources().getStringArray(R.array.my_trips_severity);
            if (!TextUtils.isEmpty(event.geteIntensity())) {
                if (isSupervisor()) {
                    mSeverity.setText(severityValues[Integer.parseInt(event.geteIntensity())]);
                } else {
                    mSeverity.setText(severityValues[(TripDetailsActivity.Companion.getMSeverityType().get(event.geteIntensity()))] );
                }
            } else {
                mSeverity.setText("");
            }

            String dateFrom = event.getDateFrom();

            // The start time is shown on a 12-hour clock in lower case, so 2:05 PM becomes "02:05
            // pm". An empty dateFrom blanks the time.
            if (!TextUtils.isEmpty(dateFrom)) {

                Date date = DateUtils.parseStringToLocalDate(dateFrom);
                DateFormat df = new SimpleDateFormat("hh:mm a");
                mTime.setText(df.format(date).toLowerCase());
            } else {
                mTime.setText("");
            }

            if (!TextUtils.isEmpty(event.geteDuration())) {
                try {
                    // The duration is truncated to an int before formatting. Distracted driving
                    // shows values of 4 or more as they are and anything below as 1, so 2.5 gives
                    // 1. Night driving shows nothing and speeding shows the full value. Other
                    // marks are capped at 3, so 7.8 becomes 7 and then 3.
                    double value = Double.parseDouble(event.geteDuration());

                    if (event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_DISTRACTED_DRIVING())) {
                        if (value >= 4) {
                            mDuration.setText(DateUtils.getFormattedHourMinSec((int) value));
                        } else {
                            mDuration.setText(DateUtils.getFormattedHourMinSec(1));
                        }
                    } else if (event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_NIGHTTIME())) {
                        mDuration.setText("");
                    } else if (event.geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_SPEEDING())) {
                        mDuration.setText(DateUtils.getFormattedHourMinSec((int) value));
                    } else {
                        mDuration.setText(DateUtils.getFormattedHourMinSec(Math.min((int) value, 3)));
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // 0 means no icon matches this event, and the image is cleared.
            int id = TripsManager.INSTANCE.getIconIdBasedOnEvent(event, false);
            if (id != 0) {
                mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, id));
            } else {
                mImageView.setImageDrawable(null);
                Log.d(TAG, "TripDetailsAdapter, resource not found");
            }
        }
    }

    /**
     * Row 0 shows the event value with its start time, and the last row shows the value with its
     * end time. Both rows use the same flag icon, and a missing time shows the value alone.
     */
    protected class FlagEventHolder extends EventHolder {

        @BindView(R.id.my_trips_detail_event_row_view_image)
        protected ImageView mImageView;
        @BindView(R.id.my_trips_detail_event_row_view_text)
        protected TextView mText;

        public FlagEventHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setup(Event event, int position) {
            super.setup(event, position);
            if (position == 0) {
                mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.trip_dot_flag));
                if (!TextUtils.isEmpty(event.getDateFrom())) {
                    Date date = DateUtils.parseStringToLocalDate(event.getDateFrom());
                    DateFormat df = new SimpleDateFormat("hh:mm a");
                    mText.setText(event.geteValue() + " at " + df.format(date).toLowerCase());
                } else {
                    mText.setText(event.geteValue());
                }
            } else {
                // Only the last row reaches this branch, since getItemViewType gives flag rows
                // only to the first and last positions.
                if (!TextUtils.isEmpty(event.getDateTo())) {
                    Date date = DateUtils.parseStringToLocalDate(event.getDateTo());
                    DateFormat df = new SimpleDateFormat("hh:mm a");
                    mText.setText(event.geteValue() + " at " + df.format(date).toLowerCase());
                } else {
                    mText.setText(event.geteValue());
                }
                mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.trip_dot_flag));
            }
        }
    }

    /**
     * True only when a profile id is stored and equals the supervisor profile's id. A null id
     * counts as not supervisor.
     */
    public boolean isSupervisor() {
        return mPreferenceManager.getProfileId() != null && mPreferenceManager.getProfileId().equals(LoginProfile.SUPERVISOR.getID());
    }
}
