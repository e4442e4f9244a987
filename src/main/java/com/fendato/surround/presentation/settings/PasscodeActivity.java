/*
 * Shows a four-digit passcode screen that either sets a new passcode or checks the stored one,
 * depending on PreferenceManager. Each digit field moves focus to the next one when filled. The
 * fourth field's watcher calls checkPasscode once all four hold text. With no passcode stored,
 * checkPasscode runs a two-step choose-then-confirm flow, and the prompt label's text records
 * which step the user is on. With a passcode stored, a match acts on mState: it opens
 * MainActivity, simply finishes, or clears the passcode. onStop and onBackPressed decide whether
 * the screen closes or the whole task moves to the background, sharing the
 * mIsStoppedFromBackButton flag.
 */
package com.fendato.surround.presentation.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.utils.AppUiUtils;

public class PasscodeActivity extends UBIActivity {
    private static final String KEY_STATE = "com.directed.ubi.presentation.settings.PasscodeActivity.KEY_STATE";

    /**
     * The state is passed through the Intent extra KEY_STATE and selects what a correct entry does
     * in checkPasscode.
     */
    public static final int STATE_START_APP = 0;
    public static final int STATE_BACK_BACKGROUND = 1;
    public static final int STATE_SETTINGS = 2;

    public static final int PASSCODE_REQUEST= 646;

    private int mState;
    /**
     * Set by onBackPressed so that the onStop which follows a back press skips its own
     * close-or-background logic.
     */
    private boolean mIsStoppedFromBackButton = false;

    private PreferenceManager mPreferenceManager;

    @BindView(R.id.passcode_fragment_field1) public EditText mPassCodeField1;
    @BindView(R.id.passcode_fragment_field2) public EditText mPassCodeField2;
    @BindView(R.id.passcode_fragment_field3) public EditText mPassCodeField3;
    @BindView(R.id.passcode_fragment_field4) public EditText mPassCodeField4;
    @BindView(R.id.passcode_container_layout) public LinearLayout mPasscodeLinearLayout;
    @BindView(R.id.passcode_fragment_passcode) public TextView mPasscode;
    @BindView(R.id.passcode_activity_toolbar) protected Toolbar mToolbar;

    /**
     * Stores the first entry during the choose step so it can be compared with the confirm entry.
     */
    private String mCurrentPasscode;

    /**
     * Starts the {@link PasscodeActivity} for result.
     *
     * @param context the Activity which will open it
     * @param state which state the PassCode will have
     *              {@link PasscodeActivity#STATE_START_APP}
     *              {@link PasscodeActivity#STATE_BACK_BACKGROUND}
     *              {@link PasscodeActivity#STATE_SETTINGS}
     */
    public static void start(Activity context, int state) {
        Intent intent = new Intent(context, PasscodeActivity.class);
        intent.putExtra(KEY_STATE, state);
        // The two lock states return under PASSCODE_REQUEST (646). The settings state returns
        // under 874.
        if(state == STATE_START_APP
                || state == STATE_BACK_BACKGROUND) {
            context.startActivityForResult(intent, PASSCODE_REQUEST);
        }
        else {
            context.startActivityForResult(intent, 874);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode_fragment);
        ButterKnife.bind(this);

        mPreferenceManager = new PreferenceManager(this);
        // mState must be read before setupToolbar, which shows up navigation only for
        // STATE_SETTINGS.
        mState = getIntent().getIntExtra(KEY_STATE, STATE_START_APP);
        setupToolbar();
        setupView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the screen starts from empty fields with focus on the first digit.
        clearFields();
        mPassCodeField1.requestFocus();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // This applies only when the screen stops for a reason other than back. With a passcode
        // saved, the state becomes STATE_START_APP (unless in STATE_SETTINGS) and the task goes to
        // the background. Without one, the screen just closes.
        if(!mIsStoppedFromBackButton) {
            if (mPreferenceManager.hasPasscode()) {
                if (mState != STATE_SETTINGS) {
                    // Resetting to STATE_START_APP means the next correct entry takes the branch
                    // that starts MainActivity.
                    mState = STATE_START_APP;
                }
                if(!isFinishing()) {
                    moveTaskToBack(true);
                }
            }
            else{
                if(!isFinishing()) {
                    finish();
                }
            }
        }
    }

    private void setupView() {
        // The label text doubles as the step marker that checkPasscode reads, so it must match the
        // string resources exactly.
        if(mPreferenceManager.hasPasscode()) {
            mPasscode.setText(getString(R.string.passcode_fragment_enter));
        }
        else {
            mPasscode.setText(getString(R.string.passcode_fragment_choose));
        }

        mPassCodeField1.requestFocus();

        setOnTouchListener(mPassCodeField1);
        setOnTouchListener(mPassCodeField2);
        setOnTouchListener(mPassCodeField3);
        setOnTouchListener(mPassCodeField4);

        setOnKeyListener(mPassCodeField1);
        setOnKeyListener(mPassCodeField2);
        setOnKeyListener(mPassCodeField3);
        setOnKeyListener(mPassCodeField4);

        // The first field gets no focus listener, so it is cleared only by touch or by
        // resetFields.
        setOnFocusChangeListener(mPassCodeField2);
        setOnFocusChangeListener(mPassCodeField3);
        setOnFocusChangeListener(mPassCodeField4);

        // Fields 1 to 3 each move focus forward once they hold text, and they clear the next field
        // so that field holds only the new digit.
        mPassCodeField1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mPassCodeField1.getText())) {
                    mPassCodeField2.requestFocus();
                    mPassCodeField2.setText("");
                }
            }
        });

        mPassCodeField2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mPassCodeField2.getText())) {
                    mPassCodeField3.requestFocus();
                    mPassCodeField3.setText("");
                }
            }
        });

        mPassCodeField3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mPassCodeField3.getText())) {
                    mPassCodeField4.requestFocus();
                    mPassCodeField4.setText("");
                }
            }
        });

        mPassCodeField4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when all four fields are non-empty, so the check happens once per
                // complete four-digit entry.
                if (!TextUtils.isEmpty(mPassCodeField1.getText()) && !TextUtils.isEmpty(mPassCodeField2.getText())
                        && !TextUtils.isEmpty(mPassCodeField3.getText()) && !TextUtils.isEmpty(mPassCodeField4.getText())) {
                    mPassCodeField1.requestFocus();
                    // The watcher is detached while checkPasscode runs, because that method clears
                    // field 4 and would otherwise call this watcher again in the middle of the
                    // check.
                    mPassCodeField4.removeTextChangedListener(this);
                    checkPasscode();
                    mPassCodeField4.addTextChangedListener(this);
                }
            }
        });
    }

    private void checkPasscode() {
        if(!TextUtils.isEmpty(mPreferenceManager.getPasscode()) && mPreferenceManager.hasPasscode()) {
            if(mPreferenceManager.hasPasscode()) {
                // The four digits are joined and compared with the stored string. For example
                // fields 1, 2, 3 and 4 give "1234".
                if(composePasscode().equalsIgnoreCase(mPreferenceManager.getPasscode())){
                    hideKeyboard();

                    switch (mState){
                        case STATE_START_APP:
                            // STATE_START_APP opens the main screen. STATE_BACK_BACKGROUND only
                            // finishes, returning to whatever screen is under this one.
                            MainActivity.start(this, false);
                            break;
                        case STATE_BACK_BACKGROUND:

                            break;
                        case STATE_SETTINGS:
                            // A correct entry in the settings state turns the passcode off by
                            // clearing both the flag and the stored value.
                            mPreferenceManager.setHasPassCode(false);
                            mPreferenceManager.setPasscode(null);
                            break;
                    }

                    setResult(Activity.RESULT_OK);
                    finish();
                }
                else {
                    AppUiUtils.showToastTop(this, getString(R.string.passcode_fragment_wrong));
                    resetFields();
                    showError();
                }
            }
        }
        else {
            // First step: the entry is stored and the label switches to the confirm prompt, so the
            // next complete entry takes the else branch.
            if(mPasscode.getText().toString().equalsIgnoreCase(getString(R.string.passcode_fragment_choose))) {
                mPasscode.setText(getString(R.string.passcode_fragment_confirm));

                mCurrentPasscode = composePasscode();

                resetFields();
            } else {
                // Second step: on a match the passcode is saved and the flag set. On a mismatch
                // the flow restarts from the choose step.
                if(mCurrentPasscode.equalsIgnoreCase(composePasscode())) {
                    mPreferenceManager.setPasscode(mCurrentPasscode);
                    mPreferenceManager.setHasPassCode(true);

                    hideKeyboard();
                    AppUiUtils.showToastTop(this, getString(R.string.passcode_fragment_save));

                    // onBackPressed now sees a stored passcode. It finishes in STATE_SETTINGS and
                    // moves the task to the background in the other states.
                    onBackPressed();
                } else {
                    AppUiUtils.showToastTop(this, getString(R.string.passcode_fragment_not_match));
                    resetFields();
                    mPasscode.setText(getString(R.string.passcode_fragment_choose));
                    showError();
                }
            }
        }
    }

    private void showError() {
        // The same shake animation is played on all four fields to signal a wrong or mismatched
        // entry.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mPassCodeField1.startAnimation(shake);
        mPassCodeField2.startAnimation(shake);
        mPassCodeField3.startAnimation(shake);
        mPassCodeField4.startAnimation(shake);
    }

    private void setOnTouchListener(final EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching a field empties it so the digit can be retyped. Returning false lets
                // the normal touch handling still place focus and the cursor.
                editText.getText().clear();
                return false;
            }
        });
    }

    private void setOnKeyListener(final EditText editText) {
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // All non-ACTION_DOWN key events are consumed, so each key is handled once per
                // press.
                if(event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }

                // Delete on fields 2 to 4 empties the previous field and moves focus back to it.
                // Delete on field 1 is consumed and does nothing.
                if(keyCode == KeyEvent.KEYCODE_DEL) {
                    if(editText.getId() != mPassCodeField1.getId()) {

                        if(editText.getId() == mPassCodeField2.getId()) {
                            mPassCodeField1.setText("");
                            mPassCodeField1.requestFocus();
                        } else {
                            if(editText.getId() == mPassCodeField3.getId()) {
                                mPassCodeField2.setText("");
                                mPassCodeField2.requestFocus();
                            } else {
                                if(editText.getId() == mPassCodeField4.getId()){
                                    mPassCodeField3.setText("");
                                    mPassCodeField3.requestFocus();
                                }
                            }
                        }
                    }

                    return true;

                } else {
                    // The back key from the soft keyboard takes the same path as the system back
                    // button.
                    if(keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackPressed();
                        return true;
                    }
                }

                return false;
            }
        });
    }

    private void setOnFocusChangeListener(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Fields 2 to 4 empty themselves when they gain focus, so a field is never
                // appended to a digit already in it.
                if(hasFocus) editText.setText("");
            }
        });
    }

    private void resetFields() {
        clearFields();
        mPassCodeField1.requestFocus();
    }

    private void clearFields() {
        // setText(null) empties each field and fires its watcher. The watchers do nothing while
        // their field is empty.
        mPassCodeField1.setText(null);
        mPassCodeField2.setText(null);
        mPassCodeField3.setText(null);
        mPassCodeField4.setText(null);
    }

    private String composePasscode() {
        return (mPassCodeField1.getText().toString() + mPassCodeField2.getText().toString() + mPassCodeField3.getText().toString() + mPassCodeField4.getText().toString());
    }

    protected void setupToolbar() {
        mToolbar.setTitle(getString(R.string.passcode_fragment_title));
        fixToolbarMargin(mToolbar);

        // Only the settings flow shows an up arrow. The lock states offer no way out of the
        // screen.
        if(mState == STATE_SETTINGS) {
            enableUpNavigation(mToolbar);
        }
    }

    @Override
    protected void loadPasscodeScreen() {
        // Nothing to do: this is already the passcode screen
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Set before anything else so the onStop this causes knows it came from back.
        mIsStoppedFromBackButton = true;

        clearFields();

        // Without a passcode, or in settings, the screen closes. Otherwise the task goes to the
        // background and the passcode screen stays on top.
        if(!mPreferenceManager.hasPasscode() || mState == STATE_SETTINGS) {
            finish();
        }
        else {
            moveTaskToBack(true);
        }
    }

    public interface PasscodeHandler {
        void cancel(boolean canceled);
    }
}
