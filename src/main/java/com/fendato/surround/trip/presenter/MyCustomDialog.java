/*
 * A platform DialogFragment subclass that adds no behavior of its own.
 */
package com.fendato.surround.trip.presenter;

import android.app.DialogFragment;

public class MyCustomDialog extends DialogFragment {
}
