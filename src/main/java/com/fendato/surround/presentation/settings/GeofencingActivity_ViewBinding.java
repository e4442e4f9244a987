/*
 * Assigns GeofencingActivity's container, toolbar and loading view from the given root by id, and
 * fails if any of them is missing or of the wrong type. unbind clears those fields and can only
 * run once.
 */
package com.fendato.surround.presentation.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.LoadingView;

public class GeofencingActivity_ViewBinding implements Unbinder {
    private GeofencingActivity target;

    public GeofencingActivity_ViewBinding(GeofencingActivity target) {
        // Uses the window's decor view as the root, so the views are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public GeofencingActivity_ViewBinding(GeofencingActivity target, View source) {
        this.target = target;

        target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.settings_geofencing_fragment_container, "field 'mLayoutContainer'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.settings_geofence_activity_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.settings_geofence_activity_loading_view, "field 'mLoadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        GeofencingActivity target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutContainer = null;
        target.mToolbar = null;
        target.mLoadingView = null;
    }
}
