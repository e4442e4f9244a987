package com.fendato.surround.trip.presenter;

import androidx.fragment.app.Fragment;

import java.util.Date;

/**
 * A page of the trips list. Only its callbacks are in use: MyTripsActivity implements both
 * listeners.
 */
public class TripPageFragment extends Fragment {

    /**
     * Called when the list is scrolled to the paging position; date is the day shown there.
     */
    public interface OnScrollToPagingPositionListener {
        void onScrollToPagingPosition(int position, Date date);
    }

    /**
     * Called when the user picks the trip with the given id.
     */
    public interface OnTripSelectListener {
        void onTripSelect(String tripId);
    }
}
