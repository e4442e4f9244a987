/*
 * Links SmallCardsView's five view fields and three click handlers to views found under a source
 * view, and undoes both on unbind. Each clickable view is kept in its own field so unbind can
 * remove its listener. DebouncingOnClickListener collapses rapid repeated clicks, so a quick
 * double tap calls a handler once.
 */
package com.fendato.surround.presentation.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class SmallCardsView_ViewBinding implements Unbinder {
    private SmallCardsView target;

    /**
     * Views holding click listeners, kept only so unbind can clear them: the settings, emergency
     * and roadside views, in that order.
     */
    private View view2131296592;
    private View view2131296585;
    private View view2131296591;

    @UiThread
    public SmallCardsView_ViewBinding(SmallCardsView target) {
        this(target, target);
    }

    @UiThread
    public SmallCardsView_ViewBinding(SmallCardsView target, View source) {
        this.target = target;

        View view;
        // The settings view is both the mSettings field and the onClickSettings target, so it is
        // found once and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.dashboard_tips_view_settings, "field 'mSettings' and method 'onClickSettings'");
        target.mSettings = Utils.castView(view, R.id.dashboard_tips_view_settings, "field 'mSettings'", ImageView.class);
        view2131296592 = view;
        // The listener captures target, so this view keeps the SmallCardsView reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSettings();
            }
        });
        target.mInsuranceNum = Utils.findRequiredViewAsType(source, R.id.dashboard_tips_view_insurance_num, "field 'mInsuranceNum'", TextView.class);
        target.mMechanicName = Utils.findRequiredViewAsType(source, R.id.dashboard_tips_view_mechanic_name, "field 'mMechanicName'", TextView.class);
        target.mMechanicSpeedDial = Utils.findRequiredViewAsType(source, R.id.dashboard_tips_view_mechanic_special_dial, "field 'mMechanicSpeedDial'", TextView.class);
        target.mMechanicNum = Utils.findRequiredViewAsType(source, R.id.dashboard_tips_view_mechanic_dial_num, "field 'mMechanicNum'", TextView.class);
        // The emergency and roadside views are bound for clicks only and have no field in
        // SmallCardsView.
        view = Utils.findRequiredView(source, R.id.dashboard_tips_view_card_emergency, "method 'onClickEmergency'");
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmergency();
            }
        });
        view = Utils.findRequiredView(source, R.id.dashboard_tips_view_roadside_assistance, "method 'onClickRoadsideAssistance'");
        view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRoadsideAssistance();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws if called twice. target is cleared first, then each field, then each click
        // listener is removed so the views stop calling into the old target.
        SmallCardsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSettings = null;
        target.mInsuranceNum = null;
        target.mMechanicName = null;
        target.mMechanicSpeedDial = null;
        target.mMechanicNum = null;

        view2131296592.setOnClickListener(null);
        view2131296592 = null;
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
    }
}
