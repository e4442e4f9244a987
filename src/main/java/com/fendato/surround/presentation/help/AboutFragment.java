/*
 * Shows the About screen: a version label, a tutorial link and links to privacy, terms and
 * accessibility pages. onCreate opens a Realm and reads the app profile and preferences.
 * onCreateView binds the views with ButterKnife and fills them only when a network connection
 * exists. Clicks either push a fragment or start an activity, passing the page address under the
 * "url" key. onDestroy closes the Realm and also returns the user to the dashboard.
 */
package com.fendato.surround.presentation.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.AppProfileManager;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIFragment;
import com.fendato.surround.privacy.PrivacyFragment;
import com.fendato.surround.tutorials.TutorialsActivity;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.AppType;
import com.fendato.surround.utils.FormatUtils;

import io.realm.Realm;

public class AboutFragment extends UBIFragment {

    @BindView(R.id.help_fragment_privacy_policy)
    protected TextView privacyPolicy;

    @BindView(R.id.help_fragment_tutorial)
    protected TextView tutorial;

    @BindView(R.id.versionNumber)
    protected TextView version;

    @BindView(R.id.help_fragment_accessibility)
    protected TextView accessibility;


    private Realm mRealm;
    private AppProfileInfo mAppProfile;
    private PreferenceManager mPreferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Realm opened here stays open for the fragment's life and is closed in onDestroy; the
        // profile read from it may be null, which setupView checks.
        mRealm = RealmHelper.getRealm(getContext());
        mAppProfile = AppProfileManager.getInstance(getContext()).getAppProfile(mRealm);
        mPreferenceManager = new PreferenceManager(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.help_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Offline, only a toast is shown and setupView is skipped, so the version text and
        // tutorial visibility stay as the layout defines them.
        if (isConnected()) {
            getTermsAndConditions();
            getPrivacyPolicy();
            setupView();
        } else {
            Toast.makeText(getContext(), getString(R.string.error_no_connectivity), Toast.LENGTH_SHORT).show();
        }


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        UsageAnalytics.setScreen(getActivity(), "About", null);
        setupToolbar();
    }

    private void getTermsAndConditions() {
    }

    private void getPrivacyPolicy() {
    }

    private Boolean isConnected() {
        // getActiveNetworkInfo returns null when no network is active, so that case counts as
        // disconnected; a connection still being set up counts as connected.
        ConnectivityManager conMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    private void setupView() {
        version.setText(getVersion());
        String titleText;
        ForegroundColorSpan colorSpan;
        tutorial.setVisibility(View.VISIBLE);

        if (mAppProfile != null) {
            String formattedPhone = FormatUtils.formatTextPhone(mAppProfile.getPhone());
            titleText = getString(R.string.help_fragment_speed_dial, formattedPhone);
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);

            SpannableString spannableTitle = new SpannableString(titleText);
            // Assuming the formatted phone ends the title, the span starts one character before it
            // and runs to the end; e.g. a 20-character title ending in an 8-character number gives
            // start 11.
            int startIndex = spannableTitle.length() - formattedPhone.length() - 1;
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_blue_light));
            spannableTitle.setSpan(colorSpan, startIndex, spannableTitle.length(), 33);
            spannableTitle.setSpan(boldStyle, startIndex, spannableTitle.length(), 33);

        }
    }

    private String getVersion() {
        return "Version 2.2.6 (161)";

    }

    @OnClick(R.id.help_fragment_privacy_policy)
    protected void onPrivacyPolicyClick() {
        // Logs the analytics event first, then opens the privacy page in-app by handing
        // PrivacyFragment the privacy_policy address under "url".
        UsageAnalytics.logEvent("select_content", "About", "Show Privacy");
        PrivacyFragment pview = new PrivacyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", getString(R.string.privacy_policy));
        pview.setArguments(bundle);
        changeFragment(pview);
    }

    @OnClick(R.id.help_fragment_tutorial)
    protected void onTutorialClick() {
        Intent intent = new Intent(getContext(), TutorialsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.help_fragment_terms_service)
    protected void onTermsServiceClick() {
        UsageAnalytics.logEvent("select_content", "About", "Show Terms");
        Intent intent = new Intent(getContext(), TermsAndConditions.class);
        String termsUrl = mPreferenceManager.getTermsAndConditionsUrl();
        // A stored terms address is used only when it is non-null, non-empty and accepted by
        // URLUtil; otherwise the bundled terms_of_use string is passed, and TermsAndConditions
        // loads whichever arrives in "url".
        if (termsUrl != null && !termsUrl.isEmpty() && URLUtil.isValidUrl(termsUrl)) {
            intent.putExtra("url", mPreferenceManager.getTermsAndConditionsUrl());
        } else {
            intent.putExtra("url", getString(R.string.terms_of_use));
        }
        startActivity(intent);
    }

    @OnClick(R.id.help_fragment_accessibility)
    protected void onAccessibilityClick() {
        UsageAnalytics.logEvent("select_content", "About", "Show Accessibility");
        AccessibilityFragment aview = new AccessibilityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", getString(R.string.accessibility));
        aview.setArguments(bundle);
        changeFragment(aview);
    }

    protected void setupToolbar() {
        // The cast assumes the fragment is hosted by MainActivity; the title comes from its menu
        // item array at the About position.
        MainActivity mainActivity = (MainActivity) getMainActivity();
        mainActivity.setToolbarTitle(mainActivity.setGetMenuItemsArray()[MainActivity.MENU_ABOUT]);
        mainActivity.setToolbarColor();
        mainActivity.disableLayoutToolbarOverlay();
        // Only the TrueLane app swaps the navigation icon, and only when the toolbar exists.
        if (AppType.INSTANCE.isTrueLane()) {
            Drawable icon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_menu_white_hartford);
            if (mainActivity.getToolbar() != null) {
                mainActivity.getToolbar().setNavigationIcon(icon);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closes the Realm from onCreate before leaving, then navigates back to the dashboard
        // ahead of the superclass teardown.
        mRealm.close();
        goBackToDashboard();
        super.onDestroy();
    }
}
