/*
 * Shows one curfew from a list passed in by start() and lets the user edit its name, time range,
 * all-day flag, weekdays and e-mail or SMS alerts before sending it to the server. onCreate reads
 * the list, the selected index and the group id from the intent extras, builds the views, and then
 * setupData copies the selected CurfewInfo into them. The toolbar save item runs saveCurfew, which
 * writes the form back into that same CurfewInfo and validates it. It then calls
 * saveCurfewsInServer when the entry's new flag is "true", or modifyCurfew otherwise. Both senders
 * convert the 12-hour display times to 24-hour strings, choose the ApiService or FleetApiService
 * path through isSupervisor, and finish the screen on a success reply.
 */
package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.surround.R;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.CurfewInfo;
import com.fendato.surround.business.network.request_entity.AddCurfewRequest;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.fleet.business.network.FleetApiService;
import com.fendato.surround.fleet.business.network.entity.curfew.AddCurfewResponse;
import com.fendato.surround.fleet.business.network.entity.curfew.EditCurfewResponse;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.AppType;
import com.fendato.surround.utils.DateUtils;
import com.fendato.surround.utils.TimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every model read and write goes through mCurfewInfos.get(mSelectedCurfewIndex). Between loading
 * and saving, the form state lives in the views: the time pickers change only the text fields, and
 * the model is updated only when saveCurfew runs.
 */
public class CurfewDetailsActivity extends UBIActivity {

    @BindView(R.id.settings_curfew_details_activity_toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.settings_curfew_details_fragment_start_time)
    protected TextView mStartTime;
    @BindView(R.id.settings_curfew_details_fragment_end_time)
    protected TextView mEndTime;
    @BindView(R.id.settings_curfew_details_fragment_name)
    protected EditText mName;
    @BindView(R.id.settings_curfew_details_all_day_switch)
    protected SwitchCompat mAllDaySwitch;
    @BindView(R.id.settings_curfew_details_fragment_plus_one_day)
    protected TextView mPlusOneDay;
    @BindView(R.id.settings_curfew_email_toggle)
    protected SwitchCompat mEmailSwitch;
    @BindView(R.id.settings_curfew_email)
    protected EditText mEmail;
    @BindView(R.id.settings_curfew_sms_toggle)
    protected SwitchCompat mSmsSwitch;
    @BindView(R.id.settings_curfew_phonenumber)
    protected EditText mPhoneNo;

    @BindView(R.id.settings_curfew_details_activity_loading_view)
    protected LoadingView mLoadingView;

    @BindView(R.id.settings_curfew_details_fragment_weekdays_container)
    protected LinearLayout mWeekdaysContainer;
    @BindView(R.id.settings_curfew_details_fragment_time_layout)
    protected LinearLayout mTimeLayout;

    /**
     * Request code that start() passes to startActivityForResult, so the calling activity can
     * recognise this screen when it finishes.
     */
    public static final int CURFEW_DETAILS_REQUEST_CODE = 101;
    /**
     * Extras keys written by start() and read back in onCreate. Both sides use these constants, so
     * the text only has to match between them.
     */
    private static final String KEY_CURFEW = "com.directed.ubi.presentation.settings.CurfewActivity.KEY_CURFEW0";
    private static final String KEY_SELECTED_CURFEW = "com.directed.ubi.presentation.settings.CurfewActivity.KEY_SELECTED_CURFEW";

    /**
     * Filled by setupWeekdaysPicker in the order of the weekdays_letters array. setupData and
     * saveCurfew treat index 0 as Sunday through index 6 as Saturday, so that array needs at least
     * seven entries.
     */
    private List<ToggleButton> mWeekdayToggles;
    private ArrayList<CurfewInfo> mCurfewInfos;
    /**
     * Position in mCurfewInfos of the entry this screen edits; it is read from the extras and
     * never changed afterwards.
     */
    private int mSelectedCurfewIndex;
    private ApiService mApiService;
    private FleetApiService mFleetApiService;
    private static final String KEY_GROUP_ID = "group_id";
    private PreferenceManager mPreferenceManager;
    /**
     * Used only by the FleetApiService add and edit calls.
     */
    private String mGroupId;


    /**
     * Packs the whole curfew list, the index of the entry to edit and the group id into one
     * Bundle. It opens this screen for a result under CURFEW_DETAILS_REQUEST_CODE.
     */
    public static void start(Activity activity, ArrayList<CurfewInfo> curfewInfo, int index, String groupId) {
        Intent intent = new Intent(activity, CurfewDetailsActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList(KEY_CURFEW, curfewInfo);
        extras.putInt(KEY_SELECTED_CURFEW, index);
        extras.putString(KEY_GROUP_ID, groupId);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, CURFEW_DETAILS_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_curfew_details_activity);
        // Binding must come before the setup calls below, because each of them uses the bound
        // views.
        ButterKnife.bind(this);
        mApiService = ApiService.getInstance(this);
        mFleetApiService = new FleetApiService(this);
        mPreferenceManager = new PreferenceManager(this);

        // When there are no extras, mCurfewInfos stays null. setupData then leaves the form blank,
        // and saveCurfew does nothing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mCurfewInfos = extras.getParcelableArrayList(KEY_CURFEW);
        }
        if (extras != null) {
            mSelectedCurfewIndex = extras.getInt(KEY_SELECTED_CURFEW);
            mGroupId = extras.getString(KEY_GROUP_ID);
        }

        // Order matters here. The weekday toggles must exist before setupData indexes them. The
        // all-day listener must be attached before setupData, because its setChecked(true) has to
        // fire that listener to hide the time pickers and rewrite the times.
        setupToolbar();
        setupMenu();
        setupWeekdaysPicker();
        setupSwitch();

        setupData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the analytics screen name on every resume, not only on first creation.
        UsageAnalytics.setScreen(this, "Curfew Details", null);
    }

    private void setupSwitch() {
        mAllDaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener edits the model directly, so toggling all-day changes the stored times
            // even if the user never saves.
            CurfewInfo curfewInfo = mCurfewInfos.get(mSelectedCurfewIndex);
            if (isChecked) {
                // An all-day curfew spans the whole day, so the time pickers are hidden
                mTimeLayout.setVisibility(View.GONE);
                // Only the hour and minute reach the formatted text, and the set calls below fix
                // both. The result is always midnight and 23:59 of whichever day the calendar
                // holds; in an English locale these format as "12:00 AM" and "11:59 PM".
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR, 1);
                // Written in the locale's "hh:mm a" form, as the pickers write and the save reads.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                curfewInfo.setTimeFrom(sdf.format(calendar.getTime()));
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                curfewInfo.setTimeTo(sdf.format(calendar.getTime()));
                // The text fields now show the all-day range just stored, so a later save sends
                // 00:00 to 23:59.
                mStartTime.setText(mCurfewInfos.get(mSelectedCurfewIndex).getTimeFrom());
                mEndTime.setText(mCurfewInfos.get(mSelectedCurfewIndex).getTimeTo());
            } else {
                // Checking the switch overwrote the model's times. Unchecking it therefore shows
                // the all-day range again, not the times picked earlier.
                mTimeLayout.setVisibility(View.VISIBLE);
                mStartTime.setText(curfewInfo.getTimeFrom());
                mEndTime.setText(curfewInfo.getTimeTo());
            }
        });
    }

    private void setupWeekdaysPicker() {
        // One toggle is created for each letter, and its position in mWeekdayToggles equals its
        // index in this array.
        String[] weekdaysLetters = getResources().getStringArray(R.array.weekdays_letters);
        mWeekdayToggles = new ArrayList<>();
        for (int i = 0; i < weekdaysLetters.length; i++) {
            // The dimensions are converted to whole pixels by truncation.
            final int bulletSize = ((int) getResources().getDimension(R.dimen.weekday_bullet));
            final int quarterSpacing = ((int) getResources().getDimension(R.dimen.quarter_spacing));
            final int halfSpacing = (int) getResources().getDimension(R.dimen.half_spacing);

            FrameLayout container = new FrameLayout(this);
            // Zero width with weight 1 gives every day cell an equal share of the row, whatever
            // the letter widths.
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            // The first cell has no left margin and the last has no right margin, so the row lines
            // up with the container edges while inner cells keep a quarter spacing on both sides.
            if (i == 0) {
                containerParams.setMargins(0, quarterSpacing, quarterSpacing, quarterSpacing);
            } else if (i == (weekdaysLetters.length - 1)) {
                containerParams.setMargins(quarterSpacing, quarterSpacing, 0, quarterSpacing);
            } else {
                containerParams.setMargins(quarterSpacing, quarterSpacing, quarterSpacing, quarterSpacing);
            }
            container.setLayoutParams(containerParams);

            ToggleButton toggle = new ToggleButton(this);
            FrameLayout.LayoutParams toggleParams = new FrameLayout.LayoutParams(bulletSize, bulletSize);
            toggleParams.gravity = Gravity.CENTER;
            toggleParams.setMargins(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
            toggle.setLayoutParams(toggleParams);

            toggle.setTextOff(weekdaysLetters[i]);
            toggle.setTextOn(weekdaysLetters[i]);
            toggle.setPadding(0, halfSpacing, 0, halfSpacing);
            toggle.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_circle_weekday_picker));
            // Every toggle starts unchecked; setupData checks the days stored in the model.
            toggle.setChecked(false);
            toggle.setTextColor(Color.DKGRAY);
            container.addView(toggle);
            mWeekdaysContainer.addView(container);
            mWeekdayToggles.add(toggle);
            // Only the TrueLane app type swaps the letter colour on click; other app types keep
            // dark grey in both states.
            if (AppType.isTrueLane()) {
                toggle.setOnClickListener(view -> {
                    // ToggleButton flips its checked state before calling the click listener, so
                    // isChecked here already reports the new state.
                    if (toggle.isChecked()) {
                        toggle.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        toggle.setTextColor(Color.DKGRAY);
                    }
                });
            }

        }
    }

    private void setupData() {
        if (mCurfewInfos != null) {
            // Reads the entry at the index from the extras; an index outside the list would throw
            // here.
            CurfewInfo curfewInfo = mCurfewInfos.get(mSelectedCurfewIndex);
            // Uppercased so that "am"/"pm" from the model display as "AM"/"PM" before the all-day
            // comparisons below.
            mStartTime.setText(curfewInfo.getTimeFrom().toUpperCase());
            mEndTime.setText(curfewInfo.getTimeTo().toUpperCase());

            // Parses the displayed times back through DateUtils so the next-day marker matches
            // what the user sees.
            displayPlusOneDayIfNeeded(
                    DateUtils.parseTimeFromLocalFormat(this, mStartTime.getText().toString()),
                    DateUtils.parseTimeFromLocalFormat(this, mEndTime.getText().toString()));


            // All three checks detect an all-day range, covering upper-case 12-hour, lower-case
            // 12-hour and 24-hour text. setChecked(true) fires the listener from setupSwitch,
            // which hides the time layout and rewrites the model times in the current locale's
            // format.
            if (mStartTime.getText().equals("12:00 AM") && mEndTime.getText().equals("11:59 PM")) {
                mAllDaySwitch.setChecked(true);
            }
            if (mStartTime.getText().equals("12:00 am") && mEndTime.getText().equals("11:59 pm")) {
                mAllDaySwitch.setChecked(true);
            }
            if (mStartTime.getText().equals("00:00") && mEndTime.getText().equals("23:59")) {
                mAllDaySwitch.setChecked(true);
            }
            mName.setText(curfewInfo.getCurfewName());

            // Matches by substring: "13" turns both switches on, "1" turns on only e-mail, and a
            // null type leaves both off.
            if (curfewInfo.getIdNotificationType() != null) {
                if (curfewInfo.getIdNotificationType().contains("1")) {
                    mEmailSwitch.setChecked(true);
                }
                if (curfewInfo.getIdNotificationType().contains("3")) {
                    mSmsSwitch.setChecked(true);
                }
            }

            if (curfewInfo.getDayList() != null) {
                // Days are matched by name anywhere in the list. For example, "Monday,Friday"
                // checks toggles 1 and 5. The colour is set explicitly for TrueLane because
                // setChecked does not run the click listener that normally changes it.
                if (curfewInfo.getDayList().contains("Sunday")) {
                    mWeekdayToggles.get(0).setChecked(true);
                    if (AppType.isTrueLane()) {
                        mWeekdayToggles.get(0).setTextColor(getResources().getColor(R.color.white));
                    }
                }
                if (curfewInfo.getDayList().contains("Monday")) {
                    mWeekdayToggles.get(1).setChecked(true);
                    if (AppType.isTrueLane()) {
                        mWeekdayToggles.get(1).setTextColor(getResources().getColor(R.color.white));
                    }
                }
                if (curfewInfo.getDayList().contains("Tuesday")) {
                    mWeekdayToggles.get(2).setChecked(true);
                    if (AppType.isTrueLane()) {
                        mWeekdayToggles.get(2).setTextColor(getResources().getColor(R.color.white));
                    }
                }
                if (curfewInfo.getDayList().contains("Wednesday")) {
                    mWeekdayToggles.get(3).setChecked(true);
                    if (AppType.isTrueLane()) {
                        mWeekdayToggles.get(3).setTextColor(getResources().getColor(R.color.white));
                    }
                }
                if (curfewInfo.getDayList().contains("Thursday")) {
                    mWeekdayToggles.get(4).setChecked(true);
                    if (AppType.isTrueLane()) {
                        mWeekdayToggles.get(4).setTextColor(getResources().getColor(R.color.white));
                    }
                }
                if (curfewInfo.getDayList().contains("Friday")) {
                    mWeekdayToggles.get(5).setChecked(true);
                    if (AppType.isTrueLane()) {
                        mWeekdayToggles.get(5).setTextColor(getResources().getColor(R.color.white));
                    }
                }
                if (curfewInfo.getDayList().contains("Saturday")) {
                    mWeekdayToggles.get(6).setChecked(true);
                    if (AppType.isTrueLane()) {
                        mWeekdayToggles.get(6).setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
            mEmail.setText(curfewInfo.getEmail());
            // When the stored phone number is empty, the number kept in PreferenceManager is
            // offered instead, so a new curfew starts with it.
            if (!curfewInfo.getPhoneNumber().isEmpty()) {
                mPhoneNo.setText(curfewInfo.getPhoneNumber());
            } else {
                String phoneNumber = mPreferenceManager.getPhoneNumber();
                mPhoneNo.setText(phoneNumber);
            }
        }


        // When the e-mail field loses focus, focus moves straight to the phone field.
        mEmail.setOnFocusChangeListener((view, b) -> {
            if (!view.hasFocus()) {
                mPhoneNo.requestFocus();
            }
        });
        // Formats digits as the user types. The ApiService request strips every non-digit again
        // before sending.
        mPhoneNo.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

    }

    protected void setupToolbar() {
        mToolbar.setTitle(R.string.settings_curfew_details);
        fixToolbarMargin(mToolbar);
        enableUpNavigation(mToolbar);
    }

    private void setupMenu() {
        // Clears the menu first so that running setup again cannot add a second save item.
        mToolbar.getMenu().clear();
        new MainActivity().inflateToolBarMenuItemOnToolbar(mToolbar, R.menu.menu_save, R.id.menu_save_id);

        // Returning true consumes the save click; returning false lets other items be handled
        // elsewhere.
        mToolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_save_id) {
                saveCurfew();
                return true;
            }
            return false;
        });

    }

    /**
     * Copies the form into the selected CurfewInfo field by field and runs the checks in order:
     * same start and end time, empty name, then no weekday. Each failing check shows a toast and
     * returns. Fields written before a failed check stay changed in the model.
     */
    private void saveCurfew() {
        if (mCurfewInfos != null) {
            CurfewInfo curfewInfo = mCurfewInfos.get(mSelectedCurfewIndex);
            curfewInfo.setCurfewName(mName.getText().toString());
            // Icon name and check time are always cleared, so both requests send them as empty
            // strings.
            curfewInfo.setIconName("");
            curfewInfo.setCheckTime("");
            // When all-day is on, the listener has already stored the midnight to 23:59 range, so
            // no parsing or same-time check is needed.
            if (!mAllDaySwitch.isChecked()) {
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                SimpleDateFormat sdfOut = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                try {
                    // Parses and reformats with the same pattern, which normalises the text. If
                    // parsing fails, the exception is printed and the model keeps its previous
                    // times.
                    curfewInfo.setTimeFrom(sdfOut.format(sdf.parse(mStartTime.getText().toString())));
                    curfewInfo.setTimeTo(sdfOut.format(sdf.parse(mEndTime.getText().toString())));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rejects a zero-length range. For example, 10:00 PM to 10:00 PM stops the save,
                // while 10:00 PM to 06:00 AM passes as an overnight curfew.
                if (curfewInfo.getTimeFrom().equals(curfewInfo.getTimeTo())) {
                    Toast.makeText(this, R.string.settings_curfew_curfew_same_date_error, Toast.LENGTH_SHORT).show();
                    UsageAnalytics.logEvent("user_error", "Create Curfew", "Curfew Same Time");
                    return;
                }
            }
            // "1" = e-mail notification, "3" = SMS notification
            String idNotification = "";
            // Built in a fixed order: e-mail alone gives "1", SMS alone gives "3", both give "13",
            // and neither gives an empty string.
            if (mEmailSwitch.isChecked()) {
                idNotification = idNotification + "1";
            }
            if (mSmsSwitch.isChecked()) {
                idNotification = idNotification + "3";
            }

            if (idNotification.length() > 2) {
                Toast.makeText(this, "Something went wrong with notifications length", Toast.LENGTH_SHORT).show();
                return;
            }

            // The notification type is stored before the name check, so an empty name still leaves
            // this value in the model.
            curfewInfo.setIdNotificationType(idNotification);

            if (TextUtils.isEmpty(curfewInfo.getCurfewName())) {
                Toast.makeText(this, R.string.maintenance_reminder_details_fragment_save_toast, Toast.LENGTH_SHORT).show();
                UsageAnalytics.logEvent("user_error", "Create Curfew", "Curfew Empty Fields");
                return;
            }

            // Days are collected Sunday first, each followed by a comma.
            String daysList = "";
            if (mWeekdayToggles.get(0).isChecked()) {
                daysList = daysList + "Sunday,";
            }
            if (mWeekdayToggles.get(1).isChecked()) {
                daysList = daysList + "Monday,";
            }
            if (mWeekdayToggles.get(2).isChecked()) {
                daysList = daysList + "Tuesday,";
            }
            if (mWeekdayToggles.get(3).isChecked()) {
                daysList = daysList + "Wednesday,";
            }
            if (mWeekdayToggles.get(4).isChecked()) {
                daysList = daysList + "Thursday,";
            }
            if (mWeekdayToggles.get(5).isChecked()) {
                daysList = daysList + "Friday,";
            }
            if (mWeekdayToggles.get(6).isChecked()) {
                daysList = daysList + "Saturday,";
            }

            // Besides requiring a day, this guard stops substring from being called with an end of
            // -1 on an empty string, which would throw.
            if (daysList.isEmpty()) {
                Toast.makeText(this, "You must select at least one day to save the curfew", Toast.LENGTH_SHORT).show();
                UsageAnalytics.logEvent("user_error", "Create Curfew", "Curfew Empty Fields");
                return;
            }
            // Drops the trailing comma. For example, Monday and Wednesday give "Monday,Wednesday,"
            // and then "Monday,Wednesday".
            String strNew = daysList.substring(0, daysList.length() - 1);
            mCurfewInfos.get(mSelectedCurfewIndex).setDayList(strNew);
            // Every save marks the entry active, whatever status it had.
            mCurfewInfos.get(mSelectedCurfewIndex).setStatus("active");

            // The new flag is a string compared with "true". After a successful create it becomes
            // "false", so saving the same entry again goes to modifyCurfew.
            if (mCurfewInfos.get(mSelectedCurfewIndex).getNew().equals("true")) {
                saveCurfewsInServer();
            } else {
                modifyCurfew();
            }
        }
    }

    /**
     * Creates the curfew on the server with today's date as the start and the form's times
     * converted to 24-hour text. The loading view is shown first and hidden in every callback
     * path.
     */
    private void saveCurfewsInServer() {
        mLoadingView.showAlways();
        SimpleDateFormat dfU = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dfUHour = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat sdfOld = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        String currentDate = null, endDate = null, startTime = null, endTime = null;
        try {
            // A new curfew is valid from today for one year
            Calendar calendar = Calendar.getInstance();
            // The dates are formatted before the times are parsed. If a time fails to parse, the
            // dates are still set but startTime and endTime stay null in the request.
            currentDate = dfU.format(calendar.getTime());
            calendar.add(Calendar.YEAR, 1);
            endDate = dfU.format(calendar.getTime());

            Date start = sdfOld.parse(mStartTime.getText().toString());
            Date end = sdfOld.parse(mEndTime.getText().toString());
            // Converts 12-hour text to 24-hour text. For example, "09:30 PM" becomes "21:30" and
            // "12:00 AM" becomes "00:00".
            startTime = dfUHour.format(start);
            endTime = dfUHour.format(end);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both request shapes are built from the same model. AddCurfewRequest is sent through
        // ApiService, and the string map through FleetApiService.
        CurfewInfo curfewInfo = mCurfewInfos.get(mSelectedCurfewIndex);
        AddCurfewRequest mCurfewRequest = new AddCurfewRequest();
        mCurfewRequest.setCurfewName(mCurfewInfos.get(mSelectedCurfewIndex).getCurfewName());
        mCurfewRequest.setStatus(mCurfewInfos.get(mSelectedCurfewIndex).getStatus());
        mCurfewRequest.setDateFrom(currentDate);
        mCurfewRequest.setDateTo(endDate);
        mCurfewRequest.setTimeFrom(startTime);
        mCurfewRequest.setTimeTo(endTime);
        mCurfewRequest.setCheckTime(mCurfewInfos.get(mSelectedCurfewIndex).getCheckTime());
        mCurfewRequest.setDayList(mCurfewInfos.get(mSelectedCurfewIndex).getDayList());
        mCurfewRequest.setIconName(mCurfewInfos.get(mSelectedCurfewIndex).getIconName());
        mCurfewRequest.setIdNotificationType(mCurfewInfos.get(mSelectedCurfewIndex).getIdNotificationType());
        mCurfewRequest.setEmail(mEmail.getText().toString());
        // Strips every non-digit, so "(555) 123-4567" is sent as "5551234567". The fleet map below
        // sends the phone text as displayed.
        mCurfewRequest.setPhoneNumber(mPhoneNo.getText().toString().replaceAll("\\D", ""));

        // isSupervisor returns false in this class, so the ApiService branch runs unless a
        // subclass overrides it.
        if (isSupervisor()) {
            HashMap<String, String> request = new HashMap<>();
            request.put("curfewName", curfewInfo.getCurfewName());
            request.put("idNotificationType", curfewInfo.getIdNotificationType());
            request.put("status", curfewInfo.getStatus());
            request.put("dateFrom", currentDate);
            request.put("dateTo", endDate);
            request.put("timeFrom", startTime);
            request.put("timeTo", endTime);
            request.put("dayList", curfewInfo.getDayList());
            request.put("iconName", curfewInfo.getIconName());
            request.put("checkTime", curfewInfo.getCheckTime());
            request.put("email", mEmail.getText().toString());
            request.put("phoneNumber", mPhoneNo.getText().toString());
            mFleetApiService.addCurfew(mGroupId, request, new Callback<AddCurfewResponse>() {
                @Override
                public void onResponse(Call<AddCurfewResponse> call, Response<AddCurfewResponse> response) {
                    // The entry is marked as no longer new once the curfew is created, so the next
                    // save of the same entry goes through modifyCurfew.
                    if (response.body() != null && !"202".equals(response.body().getCode())) {
                        mCurfewInfos.get(mSelectedCurfewIndex).setNew("false");
                    }
                    // Stores the server-assigned id whenever the reply carries data, even when the
                    // reply code is "202".
                    if (response.body() != null && response.body().getData() != null) {
                        mCurfewInfos.get(mSelectedCurfewIndex).setId(Objects.requireNonNull(response.body().getData()).getNewCurfewId());
                    }
                    mLoadingView.hide();
                    try {
                        if (response.body() != null) {
                            // A body code of "202" shows the failure message and keeps the screen
                            // open so the user can change the curfew. Any other code counts as
                            // success and finishes the screen. A null body only hides the loading
                            // view.
                            if ("202".equals(response.body().getCode())) {
                                Toast.makeText(CurfewDetailsActivity.this, R.string.failure_curfew_message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(CurfewDetailsActivity.this, R.string.success_generic_message, Toast.LENGTH_SHORT).show();
                                UsageAnalytics.logEvent("select_content", "Curfews", "Save");
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        mLoadingView.hide();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<AddCurfewResponse> call, Throwable t) {
                    mLoadingView.hide();
                    Toast.makeText(CurfewDetailsActivity.this, "There was an error with the request", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // This branch judges the result by HTTP status rather than a code field in the body.
            mApiService.addCurfewInfo(mCurfewRequest, new Callback<AddCurfewResponse>() {
                @Override
                public void onResponse(Call<AddCurfewResponse> call, Response<AddCurfewResponse> response) {
                    try {
                        mLoadingView.hide();
                        // Only an HTTP 200 marks the entry as no longer new.
                        if (response.code() == 200) {
                            mCurfewInfos.get(mSelectedCurfewIndex).setNew("false");
                        }
                        if (response.body() != null) {
                            // requireNonNull throws when the body has no data. The catch below
                            // then hides the loading view, and no toast is shown.
                            mCurfewInfos.get(mSelectedCurfewIndex).setId(Objects.requireNonNull(response.body().getData()).getNewCurfewId());
                        }
                        if (response.code() == 200) {
                            Toast.makeText(CurfewDetailsActivity.this, "Curfew successfully created.", Toast.LENGTH_SHORT).show();
                            UsageAnalytics.logEvent("select_content", "Curfews", "Save");
                            finish();
                        }
                        // HTTP 202 is reported as a failure with the "Curfew Existing Name" event,
                        // and the screen stays open. Other statuses only hide the loading view.
                        if (response.code() == 202) {
                            Toast.makeText(CurfewDetailsActivity.this, R.string.failure_curfew_message, Toast.LENGTH_SHORT).show();
                            UsageAnalytics.logEvent("user_error", "Create Curfew", "Curfew Existing Name");
                        }
                    } catch (Exception e) {
                        mLoadingView.hide();
                    }
                }

                @Override
                public void onFailure(Call<AddCurfewResponse> call, Throwable t) {
                    // On a network failure this path hides the loading view without showing a
                    // message, unlike the fleet path.
                    mLoadingView.hide();
                }
            });
        }


    }

    /**
     * Updates an existing curfew. It reuses the date range already stored in the model rather than
     * today's date, and sends the times converted to 24-hour text.
     */
    private void modifyCurfew() {

        mLoadingView.showAlways();
        SimpleDateFormat dfU = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dfUHour = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat sdfOld = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String currentDate = null, endDate = null;
        // The times start as empty strings. If a stored date fails to parse, the catch is reached
        // before the time conversion, so both times are sent as "".
        String startTime = "", endTime = "";
        try {
            // Parses and reformats the stored dates with the same yyyy-MM-dd pattern, so a
            // well-formed date is sent back unchanged.
            Date from = dfU.parse(mCurfewInfos.get(mSelectedCurfewIndex).getDateFrom());
            Date to = dfU.parse(mCurfewInfos.get(mSelectedCurfewIndex).getDateTo());
            currentDate = dfU.format(from);
            endDate = dfU.format(to);

            Date start = sdfOld.parse(mStartTime.getText().toString());
            Date end = sdfOld.parse(mEndTime.getText().toString());
            startTime = dfUHour.format(start);
            endTime = dfUHour.format(end);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id comes from the model; for an entry created in this screen, it was set by the
        // create callback.
        String curfewId = mCurfewInfos.get(mSelectedCurfewIndex).getId();

        AddCurfewRequest mCurfewRequest = new AddCurfewRequest();
        mCurfewRequest.setCurfewName(mCurfewInfos.get(mSelectedCurfewIndex).getCurfewName());
        mCurfewRequest.setStatus(mCurfewInfos.get(mSelectedCurfewIndex).getStatus());
        mCurfewRequest.setDateFrom(currentDate);
        mCurfewRequest.setDateTo(endDate);
        mCurfewRequest.setTimeFrom(startTime);
        mCurfewRequest.setTimeTo(endTime);
        mCurfewRequest.setCheckTime(mCurfewInfos.get(mSelectedCurfewIndex).getCheckTime());
        mCurfewRequest.setDayList(mCurfewInfos.get(mSelectedCurfewIndex).getDayList());
        mCurfewRequest.setIconName(mCurfewInfos.get(mSelectedCurfewIndex).getIconName());
        mCurfewRequest.setIdNotificationType(mCurfewInfos.get(mSelectedCurfewIndex).getIdNotificationType());
        mCurfewRequest.setEmail(mEmail.getText().toString());
        mCurfewRequest.setPhoneNumber(mPhoneNo.getText().toString().replaceAll("\\D", ""));

        if (isSupervisor()) {
            CurfewInfo curfewInfo = mCurfewInfos.get(mSelectedCurfewIndex);
            HashMap<String, String> request = new HashMap<>();
            request.put("curfewName", curfewInfo.getCurfewName());
            request.put("idNotificationType", curfewInfo.getIdNotificationType());
            request.put("status", curfewInfo.getStatus());
            request.put("dateFrom", currentDate);
            request.put("dateTo", endDate);
            request.put("timeFrom", startTime);
            request.put("timeTo", endTime);
            request.put("dayList", curfewInfo.getDayList());
            request.put("iconName", curfewInfo.getIconName());
            request.put("checkTime", curfewInfo.getCheckTime());
            request.put("email", mEmail.getText().toString());
            request.put("phoneNumber", mPhoneNo.getText().toString());

            mFleetApiService.editCurfew(mGroupId, curfewId, request, new Callback<EditCurfewResponse>() {
                @Override
                public void onResponse(Call<EditCurfewResponse> call, Response<EditCurfewResponse> response) {
                    // Marks the entry as not new on any reply, before the body is checked.
                    mCurfewInfos.get(mSelectedCurfewIndex).setNew("false");
                    mLoadingView.hide();
                    try {
                        if (response.body() != null) {
                            // A "202" body code is reported as a failure with the "Curfew Existing
                            // Name" event, and the screen stays open. Any other code finishes the
                            // screen.
                            if ("202".equals(response.body().getCode())) {
                                Toast.makeText(CurfewDetailsActivity.this, R.string.failure_curfew_message, Toast.LENGTH_SHORT).show();
                                UsageAnalytics.logEvent("user_error", "Create Curfew", "Curfew Existing Name");
                            } else {
                                Toast.makeText(CurfewDetailsActivity.this, R.string.success_generic_message, Toast.LENGTH_SHORT).show();
                                UsageAnalytics.logEvent("select_content", "Curfews", "Save");
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<EditCurfewResponse> call, Throwable t) {
                    mLoadingView.hide();
                    Toast.makeText(CurfewDetailsActivity.this, "There was an error with the request", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The update reply uses the same AddCurfewResponse type as creation, and the callback
            // handles HTTP 200 and 202 the same way.
            mApiService.updateCurfewInfo(curfewId, mCurfewRequest, new Callback<AddCurfewResponse>() {
                @Override
                public void onResponse(Call<AddCurfewResponse> call, Response<AddCurfewResponse> response) {
                    try {
                        mLoadingView.hide();
                        // Any HTTP reply marks the entry as not new. When a body is present, its
                        // getNewCurfewId value replaces the stored id.
                        mCurfewInfos.get(mSelectedCurfewIndex).setNew("false");
                        if (response.body() != null) {
                            mCurfewInfos.get(mSelectedCurfewIndex).setId(Objects.requireNonNull(response.body().getData()).getNewCurfewId());
                        }
                        if (response.code() == 200) {
                            Toast.makeText(CurfewDetailsActivity.this, "Curfew successfully created.", Toast.LENGTH_SHORT).show();
                            UsageAnalytics.logEvent("select_content", "Curfews", "Save");
                            finish();
                        }
                        if (response.code() == 202) {
                            Toast.makeText(CurfewDetailsActivity.this, R.string.failure_curfew_message, Toast.LENGTH_SHORT).show();
                            UsageAnalytics.logEvent("user_error", "Create Curfew", "Curfew Existing Name");
                        }
                    } catch (Exception e) {
                        mLoadingView.hide();
                    }
                }

                @Override
                public void onFailure(Call<AddCurfewResponse> call, Throwable t) {
                    // As with creation through ApiService, a network failure only hides the
                    // loading view.
                    mLoadingView.hide();
                }
            });
        }


    }

    /**
     * Shows the next-day marker when DateUtils.isOneDayPlus reports that the range crosses
     * midnight, and hides it otherwise. It runs on load and after each picker choice.
     */
    private void displayPlusOneDayIfNeeded(Date startTime, Date endTime) {
        if (DateUtils.isOneDayPlus(startTime, endTime)) {
            mPlusOneDay.setVisibility(View.VISIBLE);
        } else {
            mPlusOneDay.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.settings_curfew_details_fragment_start_time)
    protected void onPickStartTime() {
        // The picker opens at the currently displayed start time, parsed back through DateUtils.
        TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(
                DateUtils.parseTimeFromLocalFormat(this, mStartTime.getText().toString()));
        // A chosen time changes only the text field, not the model; saveCurfew reads the text
        // later. The next-day marker is then recomputed against the current end time.
        timePickerFragment.setOnDateSelectedListener(date -> {
            SimpleDateFormat sdfOld = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String time = sdfOld.format(date);
            mStartTime.setText(time);
            displayPlusOneDayIfNeeded(date,
                    DateUtils.parseTimeFromLocalFormat(this, mEndTime.getText().toString()));
        });
        timePickerFragment.show(getSupportFragmentManager(), "timePicker");
    }

    @OnClick(R.id.settings_curfew_details_fragment_end_time)
    protected void onPickEndTime() {
        TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(
                DateUtils.parseTimeFromLocalFormat(this, mEndTime.getText().toString()));
        // Same as the start picker, with the chosen time taking the end slot when the next-day
        // marker is recomputed.
        timePickerFragment.setOnDateSelectedListener(date -> {
            SimpleDateFormat sdfOld = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String time = sdfOld.format(date);
            mEndTime.setText(time);
            displayPlusOneDayIfNeeded(DateUtils.parseTimeFromLocalFormat(this, mStartTime.getText().toString()), date);
        });
        timePickerFragment.show(getSupportFragmentManager(), "timePicker");
    }
    /**
     * Returns false here. Because it is public and not final, a subclass returning true sends both
     * create and edit through FleetApiService with mGroupId and the string-map request.
     */
    public boolean isSupervisor() {
        return false;
    }
}
