/*
 * Shows a short toast centred horizontally near the top, 300 pixels down.
 */
package com.fendato.surround.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class AppUiUtils {
    public static void showToastTop(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 300);
        toast.show();
    }
}
