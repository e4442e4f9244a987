/*
 * Shows the terms and conditions stored in Realm inside a WebView and sends the user's acceptance
 * to the server. onCreateView binds the views, opens a Realm and loads the stored HTML, and
 * onDestroy closes that Realm. Agreeing shows the host's loading view, resets the timeout counter
 * and calls acceptTermsAndConditionsToServer. Its callback hides the loading view on success, on
 * failure, or on the second timeout. The host activity must be a StartupActivity, because every
 * toolbar and loading-view call casts to it.
 */
package com.fendato.surround.presentation.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.surround.R;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.Result;
import com.fendato.surround.database.model.TermsConditionsInfo;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.presentation.main.UBIFragment;
import com.fendato.surround.presentation.startup.StartupActivity;
import com.fendato.surround.usageanalytics.UsageAnalytics;

import io.realm.Realm;

public class TermsConditionsFragment extends UBIFragment
{

    /**
     * Bundle key under which newInstance stores the text argument.
     */
    private static final String TERMS_TEXT = "com.directed.ubi.presentation.login.TermsConditionsFragment.TERMS_TEXT";

    private String mTerms;

    /**
     * Counts timeouts of the current accept request. onAgree resets it to 0, so each attempt
     * tolerates one timeout before the loading view is hidden.
     */
    private int recursiveSessionTimeoutTag = 0;

    @BindView(R.id.login_terms_conditions_fragment_text)
    protected WebView mText;

    private ApiService mApiService;

    private Realm mRealm;
    private RealmHelper mRealmHelper;

    /**
     * The text goes in through setArguments rather than a constructor, because the framework
     * recreates fragments with the no-argument constructor and restores only the arguments Bundle.
     */
    public static Fragment newInstance(final String text)
    {
        final TermsConditionsFragment fragment = new TermsConditionsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(TERMS_TEXT, text);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.login_terms_conditions_fragment, container, false);
        // Binding must run before mText is used below, since ButterKnife is what assigns that
        // field.
        ButterKnife.bind(this, view);

        mApiService = ApiService.getInstance(getContext());

        // A Realm opened for an earlier view is closed here; the last one is closed in onDestroy.
        if (mRealm != null && !mRealm.isClosed())
        {
            mRealm.close();
        }
        mRealm = RealmHelper.getRealm(getContext());

        mRealmHelper = RealmHelper.getInstance();

        final TermsConditionsInfo termsInfo = mRealmHelper.getTermsConditions(mRealm);

        if (termsInfo != null)
        {
            mTerms = termsInfo.getTerms();
            // With a null base URL the WebView renders the string as standalone HTML. When no
            // TermsConditionsInfo is stored, the WebView stays blank and mTerms keeps its earlier
            // value.
            mText.loadDataWithBaseURL(null, mTerms, "text/html", "UTF-8", null);
        }

        setupToolbar();

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        UsageAnalytics.setScreen(getActivity(), "Terms", null);
    }

    /**
     * Each cast requires the host activity to be a StartupActivity; any other host throws
     * ClassCastException.
     */
    protected void setupToolbar()
    {
        ((StartupActivity) getMainActivity()).setToolbarTitle("");
        ((StartupActivity) getMainActivity()).disableUpNavigation();
        ((StartupActivity) getMainActivity()).displayToolbarLogo();
    }

    @Override
    public void onDetach()
    {
        // Undoes displayToolbarLogo from setupToolbar, so the logo does not stay on the host
        // toolbar after this fragment detaches.
        super.onDetach();
        ((StartupActivity) getMainActivity()).hideToolbarLogo();
    }

    @OnClick(R.id.login_terms_conditions_fragment_agree_button)
    public void onAgree()
    {
        ((StartupActivity) getMainActivity()).showLoadingView();
        // Reset before the request, so that a count left over from an earlier attempt cannot make
        // this attempt's first timeout hide the loading view at once.
        recursiveSessionTimeoutTag = 0;
        acceptTermsAndConditionsToServer();
    }

    @OnClick(R.id.login_terms_conditions_fragment_send_by_email_button)
    protected void onSendByEmailClick()
    {
        showPromptAlertDialog(R.string.dialog_alert, R.string.pairing_enter_email, R.string.dialog_ok, R.string.dialog_cancel,
            new onAlertDialogPositiveClickListener()
            {
                @Override
                public void onAlertDialogPositiveClick(String userInput)
                {
                    // Null or empty input shows the enter-email toast. A string that fails
                    // Patterns.EMAIL_ADDRESS shows the invalid-email toast. Only a matching
                    // address reaches the branch that resets the timeout counter.
                    if (!TextUtils.isEmpty(userInput))
                    {
                        if (Patterns.EMAIL_ADDRESS.matcher(userInput).matches())
                        {
                            recursiveSessionTimeoutTag = 0;
                        }
                        else
                        {
                            Toast.makeText(TermsConditionsFragment.this.getContext(),
                                           R.string.pairing_terms_conditions_invalid_email, Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(TermsConditionsFragment.this.getContext(),
                                       R.string.pairing_terms_conditions_enter_email, Toast.LENGTH_SHORT).show();
                    }
                }
            }, null);
    }

    @Override
    public void onDestroy()
    {
        // mRealm is assigned only in onCreateView, so that method must have run before this one.
        mRealm.close();
        super.onDestroy();
    }

    private void acceptTermsAndConditionsToServer()
    {
        // The app name string resource is sent as the request argument. The loading view that
        // onAgree shows stays up until one of these callbacks hides it.
        mApiService.acceptTermsAndConditions(getString(R.string.app_name), new UBICallback<Result>()
        {

            @Override
            public void onSuccess(Result result)
            {
                ((StartupActivity) getMainActivity()).hideLoadingView();
            }

            @Override
            public void onFailure(String message)
            {
                ((StartupActivity) getMainActivity()).hideLoadingView();
                super.onFailure(message);
            }

            @Override
            public void onTimeOut()
            {
                // The loading view is only hidden from the second timeout on
                if (recursiveSessionTimeoutTag < 1)
                {
                    // Example: the first timeout moves the counter from 0 to 1 and leaves the
                    // loading view showing; a second timeout finds 1 and takes the else branch.
                    ++recursiveSessionTimeoutTag;
                }
                else
                {
                    ((StartupActivity) getMainActivity()).hideLoadingView();
                }
            }
        });
    }
}
