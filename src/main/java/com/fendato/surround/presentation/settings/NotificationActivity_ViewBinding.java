/*
 * Fills NotificationActivity's view fields by looking up each layout id and checking its type, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * unbind can be called only once: a second call throws.
 */
package com.fendato.surround.presentation.settings;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    public NotificationActivity_ViewBinding(NotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is absent from the
        // layout or the view has a different type.
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.notification_fragment_email, "field 'mEmail'", EditText.class);
        target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.notification_fragment_text_message, "field 'mTextMessage'", EditText.class);
        target.mEmailSwitch = Utils.findRequiredViewAsType(source, R.id.notification_activity_switch_email, "field 'mEmailSwitch'", SwitchCompat.class);
        target.mSMSSwitch = Utils.findRequiredViewAsType(source, R.id.notification_activity_switch_sms, "field 'mSMSSwitch'", SwitchCompat.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.notification_activity_toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the IllegalStateException above.
        this.target = null;

        target.mEmail = null;
        target.mTextMessage = null;
        target.mEmailSwitch = null;
        target.mSMSSwitch = null;
        target.mToolbar = null;
    }
}
