/*
 * Lets the user turn SMS and email notifications on or off and enter the matching phone number and
 * email address, then returns the choices to the activity that started it. onCreate opens a Realm
 * and loads the user's stored setting, or an unsaved blank one. setupView copies that setting into
 * the form, then attaches listeners that keep mNotifications and the field visibility in step with
 * the two switches. Both the toolbar up arrow and the back button end in makeIntentAndFinish,
 * which packs the email, the phone digits and mNotifications into the result Intent. Only the up
 * arrow validates the input first. The Realm opened in onCreate is closed in onDestroy.
 */
package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.UserManager;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.request_entity.SettingsRequest;
import com.fendato.surround.database.model.UserSetting;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.utils.IdUtil;

import io.realm.Realm;

import java.util.ArrayList;

public class NotificationActivity extends UBIActivity {
    private static final String KEY_SETTINGS = "com.directed.ubi.presentation.settings.NotificationActivity.KEY_SETTINGS";
    public static final String NOTIFICATION_PREFERENCES = "NotificationActivity-NOTIFICATION-PREFERENCES";
    public static final String EMAIL_PHONE_INFO = "NotificationActivity-EMAIL-PHONE";
    /**
     * Passed to setResult as the result code, so the caller sees this value in onActivityResult in
     * place of RESULT_OK.
     */
    public static final int NotificationActivityRequestCode = -2000001;
    private String mIdClient;
    private Realm mRealm;
    private UserManager mUserManager;
    private UserSetting mUserSetting;

    @BindView(R.id.notification_fragment_text_message)
    public EditText mTextMessage;
    @BindView(R.id.notification_fragment_email)
    public EditText mEmail;
    @BindView(R.id.notification_activity_switch_email)
    public SwitchCompat mEmailSwitch;
    @BindView(R.id.notification_activity_switch_sms)
    public SwitchCompat mSMSSwitch;
    @BindView(R.id.notification_activity_toolbar)
    protected Toolbar mToolbar;

    /**
     * Holds the notification codes: "1" for SMS and "2" for email. It is filled from the stored
     * setting and then changed by the switch listeners. The same list object is put into the
     * result bundle.
     */
    private ArrayList<String> mNotifications = new ArrayList<>();
    private ApiService mApiService;

    /**
     * Start this Activity for result.
     *
     * @param context the Activity which will open it
     */

    public static void start(Activity context) {
        // The caller receives the result under request code 874.
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivityForResult(intent, 874);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        ButterKnife.bind(this);

        // The Realm stays open for the life of the activity and is closed in onDestroy.
        mRealm = RealmHelper.getRealm(this);

        mUserManager = UserManager.getInstance();
        mUserSetting = mUserManager.getUserSettingsByIdClient(mRealm, mIdClient);
        // If no setting is stored for this client, a new one gets a fresh id. It is only used to
        // fill the form and is not written to Realm here.
        if (mUserSetting == null) {
            mUserSetting = new UserSetting();
            mUserSetting.setId(IdUtil.generateUniqueId());
            mUserSetting.setIdClient(mIdClient);
        }

        mApiService = ApiService.getInstance(this);

        setupView();
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        // Guarded because onDestroy can run without onCreate having reached the Realm assignment.
        if (mRealm != null) {
            mRealm.close();
        }
        super.onDestroy();
    }

    protected void setupToolbar() {
        mToolbar.setTitle(getResources().getString(R.string.notification_fragment_title));

        fixToolbarMargin(mToolbar);

        // The up arrow validates before returning. Each failed check shows a toast and returns, so
        // the screen stays open for correction.
        enableUpNavigation(mToolbar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The email is checked only while its switch is on, so a leftover invalid address
                // does not block a user who has turned email off.
                if (mEmailSwitch.isChecked() && !Patterns.EMAIL_ADDRESS.matcher(mEmail.getText().toString().trim()).matches()) {
                    showToast(R.string.settings_please_enter_a_valid_email_address);
                    return;
                }

                if (mSMSSwitch.isChecked()) {
                    // Removes every non-digit. For example "(555) 123-4567" becomes "5551234567",
                    // which has 10 digits and passes. A value with 9 or 12 digits fails.
                    String number = mTextMessage.getText().toString().trim().replaceAll("[^\\d]", "");

                    if (number.length() < 10 || number.length() > 11) {
                        showToast(R.string.settings_please_enter_a_valid_phone_number);
                        return;
                    }
                }

                makeIntentAndFinish();
            }
        });
    }

    private void setupView() {
        mEmail.setText(mUserSetting.getNotificationEmail());

        String phoneNumber = mUserSetting.getNotificationSMS();
        // A stored value of exactly 10 or 11 characters is treated as raw digits and formatted for
        // display. Any other non-null value is shown as stored.
        if (phoneNumber != null && (phoneNumber.length() == 10 || phoneNumber.length() == 11)) {
            String phoneNumberformatted = "";

            // From Lollipop on, the country-aware overload of formatNumber is used. Older releases
            // fall back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                phoneNumberformatted = PhoneNumberUtils.formatNumber(phoneNumber, "CA");
                mTextMessage.setText(phoneNumberformatted);
            } else {
                phoneNumberformatted = PhoneNumberUtils.formatNumber(phoneNumber);
                mTextMessage.setText(phoneNumberformatted);
            }
        } else if (phoneNumber != null) {
            mTextMessage.setText(phoneNumber);
        }

        // Reformats the number as the user types.
        mTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String constraintPhoneNumber = "";

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    constraintPhoneNumber = PhoneNumberUtils.formatNumber(mTextMessage.getText().toString(), "CA");
                } else {
                    constraintPhoneNumber = PhoneNumberUtils.formatNumber(mTextMessage.getText().toString());
                }
                // setText here fires afterTextChanged again. The loop stops because the second
                // pass produces the same string. A null from formatNumber, meaning the input could
                // not be formatted, leaves the text untouched.
                if (constraintPhoneNumber != null && !constraintPhoneNumber.equals(editable.toString())) {
                    mTextMessage.setText(constraintPhoneNumber);
                    // Moves the cursor to the end, because replacing the text would otherwise move
                    // it away from where the user is typing.
                    mTextMessage.setSelection(mTextMessage.getText().length());
                }
            }
        });

        // The stored preference is a comma-separated list of codes. For example "1,2" checks both
        // switches and yields the list ["1","2"]. Unknown codes are ignored.
        String _code = mUserSetting.getNotificationName();
        if (!TextUtils.isEmpty(_code)) {
            String[] codes = _code.trim().split(",");

            for (int i = 0; i < codes.length; i++) {
                if (codes[i].equals("1")) {
                    mSMSSwitch.setChecked(true);
                    mNotifications.add("1");
                } else if (codes[i].equals("2")) {
                    mEmailSwitch.setChecked(true);
                    mNotifications.add("2");
                }
            }
        }

        // Each input field is shown only while its switch is on.
        if (mSMSSwitch.isChecked()) {
            mTextMessage.setVisibility(View.VISIBLE);
        } else {
            mTextMessage.setVisibility(View.GONE);
        }

        if (mEmailSwitch.isChecked()) {
            mEmail.setVisibility(View.VISIBLE);
        } else {
            mEmail.setVisibility(View.GONE);
        }

        // The listeners are attached after the setChecked calls above. Otherwise restoring the
        // saved state would add each code to mNotifications a second time.
        mEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mEmail.setVisibility(View.VISIBLE);
                    mNotifications.add("2");
                } else {
                    mEmail.setVisibility(View.GONE);
                    if (mNotifications.contains("2")) {
                        mNotifications.remove("2");
                    }
                }
            }
        });

        mSMSSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mTextMessage.setVisibility(View.VISIBLE);
                    mNotifications.add("1");
                } else {
                    mTextMessage.setVisibility(View.GONE);
                    if (mNotifications.contains("1")) {
                        mNotifications.remove("1");
                    }
                }
            }
        });
    }

    /**
     * Joins the codes with commas and no trailing separator. For example ["2","1"] gives "2,1",
     * and an empty list gives "".
     */
    private String composeString(ArrayList<String> codes) {
        StringBuilder builder = new StringBuilder();

        if (codes.size() > 0) {
            builder.append(codes.get(0));

            for (int i = 1; i < codes.size(); i++) {
                builder.append(",").append(codes.get(i));
            }
        }

        return builder.toString();
    }

    private void saveNotification() {
        SettingsRequest settingsRequest = new SettingsRequest();

        String notificationPreferences = composeString(mNotifications);
        settingsRequest.setNotificationPreferences(notificationPreferences == null ? "" : notificationPreferences);
        settingsRequest.setNotificationEmail(mEmail.getText().toString().trim());
        settingsRequest.setNotificationSms(mTextMessage.getText().toString().trim().replaceAll("[^\\d]", ""));

        makeIntentAndFinish();
    }

    @Override
    public void onBackPressed() {
        // Unlike the up arrow, back skips validation and returns whatever is currently entered.
        hideKeyboard();
        makeIntentAndFinish();
    }

    /**
     * The phone number goes back as digits only, the same form the up-arrow check validates.
     */
    private void makeIntentAndFinish() {
        ArrayList<String> email_phone = new ArrayList<>();
        String email = mEmail.getText().toString().trim();
        String textMessage = mTextMessage.getText().toString().trim().replaceAll("[^\\d]", "");

        email_phone.add(email);
        email_phone.add(textMessage);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // EMAIL_PHONE_INFO holds exactly two entries: the email at index 0 and the phone digits at
        // index 1. NOTIFICATION_PREFERENCES holds the codes in the order their switches were
        // turned on.
        bundle.putStringArrayList(EMAIL_PHONE_INFO, email_phone);
        bundle.putStringArrayList(NOTIFICATION_PREFERENCES, mNotifications);
        intent.putExtras(bundle);
        setResult(NotificationActivityRequestCode, intent);
        finish();
    }
}
