/*
 * A dashboard card with quick-dial tiles and a settings shortcut. The constructor inflates the
 * tips layout, adds the card to its container, binds fields and click handlers, then sets up phone
 * formatting and tints the settings icon. Emergency and roadside taps first show a confirm dialog
 * through the fragment. Confirming builds a tel: URI and either places the call or asks
 * MainActivity for the call permission. The data-loading overrides have empty bodies.
 */
package com.fendato.surround.presentation.dashboard;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.surround.R;
import com.fendato.surround.business.network.entity.Result;
import com.fendato.surround.business.network.entity.TrendsEventEvent;
import com.fendato.surround.business.network.entity.TrendsScoreScore;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.settings.SettingsFragment;

import io.realm.RealmObject;

import java.util.List;

public class SmallCardsView extends LoadableView {

    @BindView(R.id.dashboard_tips_view_settings)
    public ImageView mSettings;

    @BindView(R.id.dashboard_tips_view_insurance_num)
    public TextView mInsuranceNum;

    @BindView(R.id.dashboard_tips_view_mechanic_name)
    public TextView mMechanicName;

    @BindView(R.id.dashboard_tips_view_mechanic_dial_num)
    public TextView mMechanicNum;

    @BindView(R.id.dashboard_tips_view_mechanic_special_dial)
    public TextView mMechanicSpeedDial;

    public static final int SECTION_TIPS = 411;

    /**
     * Binding has to happen before setupView, which reads the bound text and image fields.
     */
    public SmallCardsView(@NonNull Context context,
                          @Nullable DashboardFragment dashboardFragment,
                          @NonNull ViewGroup container) {
        super(context, dashboardFragment, container);
        // Passing this as the root makes inflate return this view itself, so ourView and this are
        // the same binding source.
        View ourView = inflate(getContext(), R.layout.dashboard_tips_view, this);
        container.addView(this);
        ButterKnife.bind(this, ourView);
        setupView();
    }

    private void setupView() {
        // The watchers format digits as phone numbers whenever the text changes; they are attached
        // before setText, so the initial insurance number is formatted too.
        mInsuranceNum.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mMechanicNum.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // The insurance field is filled from the profile phone only when profile info exists;
        // otherwise it keeps its layout text.
        if (mDashboardFragment.getAppProfileInfo() != null) {
            mInsuranceNum.setText(mDashboardFragment.getAppProfileInfo().getPhone());
        }
        Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_settings_big);
        // MULTIPLY keeps the icon's shape and transparency while tinting it with the assistant
        // red.
        icon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.theme_red_assistant), PorterDuff.Mode.MULTIPLY));
        mSettings.setImageDrawable(icon);
    }

    @Override
    void loadDataUsingResult(Result result) {

    }

    @Override
    public void loadDataUsingRealm(@Nullable RealmObject object) {

    }

    @Override
    public void loadTrendData(Result result, String label) {

    }

    @Override
    void loadFailure() {

    }

    @Override
    public void setScoreText(List<TrendsScoreScore> scoreData) {

    }

    @Override
    public void setEventText(List<TrendsEventEvent> eventData) {

    }

    /**
     * Hides the mechanic name and number, widens the speed-dial label's end margin to quadruple
     * spacing and shows the no-mechanic text. The layout params are cast to margin params, so the
     * parent must supply those.
     */
    private void setMechanicPreference() {
        mMechanicName.setVisibility(GONE);
        mMechanicNum.setVisibility(GONE);
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mMechanicSpeedDial.getLayoutParams();
        layoutParams.setMarginEnd((int) (getContext().getResources()
                .getDimension(R.dimen.quadruple_spacing)));
        mMechanicSpeedDial.setLayoutParams(layoutParams);
        mMechanicSpeedDial.setText(getContext().getString(R.string.dashboard_tips_view_no_mechanic));
    }

    /**
     * Asks for confirmation first: only the positive button dials, passing the fixed number 911 as
     * a tel: URI, and the cancel button has no listener.
     */
    @OnClick(R.id.dashboard_tips_view_card_emergency)
    public void onClickEmergency() {
        mDashboardFragment.showAlertDialog(R.string.dashboard_tips_view_card_dial_title, R.string.dashboard_tips_view_card_dial_message,
                R.string.dialog_ok, R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String phone = "tel:" + "911";
                        checkPermissions(phone);
                    }
        }, null);
    }

    @OnClick(R.id.dashboard_tips_view_roadside_assistance)
    public void onClickRoadsideAssistance() {
        mDashboardFragment.showAlertDialog(R.string.dashboard_tips_view_card_dial_title, R.string.dashboard_tips_view_card_dial_message,
                R.string.dialog_ok, R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Does nothing when profile info, or its phone, is missing or empty.
                        if (mDashboardFragment.getAppProfileInfo() == null) {
                            return;
                        }
                        String phone = mDashboardFragment.getAppProfileInfo().getPhone();
                        if (phone == null || phone.isEmpty()) {
                            return;
                        }
                        phone = "tel:" + phone;
                        checkPermissions(phone);
                    }
                }, null);
    }

    /**
     * Resets the toolbar, switches to a new SettingsFragment and records that navigation came from
     * the small card; the casts require the activity to be a MainActivity.
     */
    @OnClick(R.id.dashboard_tips_view_settings)
    public void onClickSettings() {
        ((MainActivity)mDashboardFragment.getMainActivity()).resetToolbarPosition();
        ((MainActivity) mDashboardFragment.getMainActivity()).changeFragment(new SettingsFragment());
        ((MainActivity) mDashboardFragment.getMainActivity()).setFromSmallCard(true);
    }

    /**
     * Places the call directly when CALL_PHONE is granted. Otherwise it calls setPhoneStr on
     * MainActivity and requests the permission with request code 8. The phone argument is not
     * passed along on that path, and nothing here retries the call after a grant.
     */
    private void checkPermissions(String phone) {
        if (ContextCompat.checkSelfPermission(mDashboardFragment.getMainActivity(),
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse(phone));
            mDashboardFragment.startActivity(callIntent);
        } else {
            ((MainActivity) mDashboardFragment.getMainActivity()).setPhoneStr();
            ((MainActivity) mDashboardFragment.getMainActivity()).askPermissions(Manifest.permission.CALL_PHONE, 8);
        }
    }
}
