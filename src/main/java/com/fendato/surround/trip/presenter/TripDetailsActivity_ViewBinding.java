/*
 * Binds the event list view onto a TripDetailsActivity and nulls it again on unbind, which may run
 * only once.
 */
package com.fendato.surround.trip.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

/**
* Class helping to bind resource from xml file automatically
 */
public final class TripDetailsActivity_ViewBinding implements Unbinder {
    private TripDetailsActivity target;

    public TripDetailsActivity_ViewBinding(TripDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TripDetailsActivity_ViewBinding(TripDetailsActivity target, View source) {
        this.target = target;

        // This is an optional lookup, so a layout without this id leaves the field null instead of
        // throwing, and the activity must handle a missing list.
        target.mEventRecyclerView = Utils.findOptionalViewAsType(source, R.id.my_trips_detail_event_table_fragment_list, "field 'mEventRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TripDetailsActivity target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEventRecyclerView = null;
    }
}
