/*
 * Binds the calendar screen's views and click handlers onto a CalendarActivity, and detaches them
 * again on unbind. The constructor looks up each view by resource id under a source view, assigns
 * it to the activity's fields, and attaches debounced click listeners that call the activity's
 * handler methods. The three clickable views are kept in this object so unbind can remove their
 * listeners. Unbind then nulls every assigned field and may run only once.
 */
package com.fendato.surround.trip.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.calendarView.CustomCalendarView;

/**
* Class helping to bind resource from xml file automatically
 */
public class CalendarActivity_ViewBinding implements Unbinder {
    private CalendarActivity target;

    /**
     * Clickable views held so unbind can clear their listeners: the start layout here, then the
     * end layout, then the apply-filter view.
     */
    private View view7f0900b4;

    private View view7f0900b1;

    private View view7f0900af;

    public CalendarActivity_ViewBinding(CalendarActivity target) {
        // Searches from the activity window's decor view, so the layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.calendar_activity_toolbar, "field 'mToolbar'", Toolbar.class);
        // One lookup serves both the field and the click handler, and the description names both
        // in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.calendar_activity_start_layout, "field 'mStartLayout' and method 'onClickStartLayout'");
        target.mStartLayout = Utils.castView(view, R.id.calendar_activity_start_layout, "field 'mStartLayout'", LinearLayout.class);
        view7f0900b4 = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a fast double
        // tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStartLayout();
            }
        });
        target.mStartTitle = Utils.findRequiredViewAsType(source, R.id.calendar_activity_start_title, "field 'mStartTitle'", TextView.class);
        target.mStartDateTab = Utils.findRequiredViewAsType(source, R.id.calendar_activity_start_date, "field 'mStartDateTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.calendar_activity_end_layout, "field 'mEndLayout' and method 'onClickEndLayout'");
        target.mEndLayout = Utils.castView(view, R.id.calendar_activity_end_layout, "field 'mEndLayout'", LinearLayout.class);
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEndLayout();
            }
        });
        target.mEndTitle = Utils.findRequiredViewAsType(source, R.id.calendar_activity_end_title, "field 'mEndTitle'", TextView.class);
        target.mEndDateTab = Utils.findRequiredViewAsType(source, R.id.calendar_activity_end_date, "field 'mEndDateTab'", TextView.class);
        target.mCustomCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCustomCalendarView'", CustomCalendarView.class);
        // Only a click handler is bound here, and the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.calendar_activity_apply_filter, "method 'onClickApplyFilter'");
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickApplyFilter();
            }
        });
    }

    @Override
    public void unbind() {
        CalendarActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mStartLayout = null;
        target.mStartTitle = null;
        target.mStartDateTab = null;
        target.mEndLayout = null;
        target.mEndTitle = null;
        target.mEndDateTab = null;
        target.mCustomCalendarView = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbinding.
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
    }
}
