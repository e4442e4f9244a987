/*
 * Binds the five view fields of StartupActivity by resource id and clears them again. The
 * one-argument constructor searches the activity's decor view. Each lookup through ButterKnife's
 * Utils throws, naming the field, when the id is missing or the view has the wrong type, so
 * construction either fills every field or fails. unbind nulls the fields and its own target.
 */
package com.fendato.surround.presentation.startup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.LoadingView;

public class StartupActivity_ViewBinding implements Unbinder {

    private StartupActivity target;

    public StartupActivity_ViewBinding(StartupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartupActivity_ViewBinding(StartupActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source,
                R.id.startup_activity_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source,
                R.id.startup_activity_loading_view, "field 'mLoadingView'", LoadingView.class);
        target.mToolbarPlaceHolder = Utils.findRequiredView(source,
                R.id.startup_activity_toolbar_placeholder, "field 'mToolbarPlaceHolder'");
        target.mToolbarLogo = Utils.findRequiredViewAsType(source, R.id.main_activity_toolbar_image,
                "field 'mToolbarLogo'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
                "field 'mToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        StartupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target reference makes a repeated unbind hit the IllegalStateException
        // check above instead of touching the activity again.
        this.target = null;

        target.mToolbar = null;
        target.mLoadingView = null;
        target.mToolbarPlaceHolder = null;
        target.mToolbarLogo = null;
        target.mToolbarTitle = null;
    }
}
