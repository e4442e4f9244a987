/*
 * Assigns the 21 view fields of MainActivity from a layout root, looking each one up by its id in
 * R. The first four (shadow layout, toolbar, toolbar title and drawer layout) are optional and end
 * up null when the layout lacks them. The other 17 are required, so a missing id or a wrong type
 * throws during construction. unbind sets all 21 fields to null. No listeners are registered here,
 * so there is nothing else to remove. A second unbind call throws.
 */
package com.fendato.surround.presentation.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;
import com.fendato.surround.presentation.utils.CircleImageView;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.presentation.utils.UBIDrawerLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for an absent id, so MainActivity code must null-check
    // these four fields before using them.
    target.mShadowLayout = Utils.findOptionalViewAsType(source, R.id.main_activity_shadow_layout, "field 'mShadowLayout'", LinearLayout.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.main_activity_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mDrawerLayout = Utils.findOptionalViewAsType(source, R.id.main_activity_drawer_layout, "field 'mDrawerLayout'", UBIDrawerLayout.class);
    // Every lookup from here on is required: a missing id or a view of the wrong type throws
    // IllegalStateException naming the field.
    target.mNavigationDrawer = Utils.findRequiredViewAsType(source, R.id.main_activity_left_drawer, "field 'mNavigationDrawer'", LinearLayout.class);
    target.mFilterDrawer = Utils.findRequiredViewAsType(source, R.id.main_activity_right_drawer, "field 'mFilterDrawer'", LinearLayout.class);
    target.mFleetFilterGroups = Utils.findRequiredViewAsType(source, R.id.spinnerFleetFilterGroups, "field 'mFleetFilterGroups'", Spinner.class);
    target.mFleetFilterDrivers = Utils.findRequiredViewAsType(source, R.id.spinnerFleetFilterDrivers, "field 'mFleetFilterDrivers'", Spinner.class);
    target.mFleetFilterDateRange = Utils.findRequiredViewAsType(source, R.id.filterDateRange, "field 'mFleetFilterDateRange'", Button.class);
    target.mAlertsCheckbox = Utils.findRequiredViewAsType(source, R.id.checkBoxAlerts, "field 'mAlertsCheckbox'", CheckBox.class);
    target.mTrafficCheckbox = Utils.findRequiredViewAsType(source, R.id.checkBoxTraffic, "field 'mTrafficCheckbox'", CheckBox.class);
    target.mTextBoxCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBoxTextBoxes, "field 'mTextBoxCheckBox'", CheckBox.class);
    target.mTerrainCheckbox = Utils.findRequiredViewAsType(source, R.id.checkBoxTerrainView, "field 'mTerrainCheckbox'", CheckBox.class);
    target.mWeatherCheckbox = Utils.findRequiredViewAsType(source, R.id.checkBoxWeatherIcons, "field 'mWeatherCheckbox'", CheckBox.class);
    target.mDarkSkyAttr = Utils.findRequiredViewAsType(source, R.id.darksky_attribution, "field 'mDarkSkyAttr'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.main_activity_loading_view, "field 'mLoadingView'", LoadingView.class);
    // Plain findRequiredView leaves these two as untyped View fields, so no type is checked for
    // them.
    target.mToolbarPlaceHolder = Utils.findRequiredView(source, R.id.main_activity_toolbar_placeholder, "field 'mToolbarPlaceHolder'");
    target.mMenuUserName = Utils.findRequiredViewAsType(source, R.id.main_activity_menu_user_name, "field 'mMenuUserName'", TextView.class);
    target.mMenuUserCar = Utils.findRequiredViewAsType(source, R.id.main_activity_user_car, "field 'mMenuUserCar'", TextView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.main_activity_profile_image, "field 'mProfileImage'", CircleImageView.class);
    target.menuHorizontalLine = Utils.findRequiredView(source, R.id.menu_horizontal_line, "field 'menuHorizontalLine'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target also serves as the bound flag. It is cleared right after this check, so a repeated
    // unbind hits the exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be garbage collected even if this binding object
    // outlives the layout.
    target.mShadowLayout = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mDrawerLayout = null;
    target.mNavigationDrawer = null;
    target.mFilterDrawer = null;
    target.mFleetFilterGroups = null;
    target.mFleetFilterDrivers = null;
    target.mFleetFilterDateRange = null;
    target.mAlertsCheckbox = null;
    target.mTrafficCheckbox = null;
    target.mTextBoxCheckBox = null;
    target.mTerrainCheckbox = null;
    target.mWeatherCheckbox = null;
    target.mDarkSkyAttr = null;
    target.mLoadingView = null;
    target.mToolbarPlaceHolder = null;
    target.mMenuUserName = null;
    target.mMenuUserCar = null;
    target.mProfileImage = null;
    target.menuHorizontalLine = null;
  }
}
