/*
 * A checked exception that carries an integer error code and an optional ready-made user message.
 * getUserMessage returns that message if set, and otherwise maps the code to a localized string
 * resource.
 */
package com.fendato.surround.business.network;

import android.content.Context;

import com.fendato.surround.R;

public class RequestException extends Exception {

    public static final int ERROR_CODE_NO_CONNECTIVITY = 1;
    public static final int ERROR_CODE_AUTHENTICATION = 2;
    public static final int ERROR_CODE_TIMEOUT = 3;

    private int mCode;

    private String mUserMessage;

    /**
     * The detail message is not passed to Exception, so getMessage returns null for exceptions
     * built this way.
     */
    public RequestException(String detailMessage, int code) {
        this(code);
    }

    public RequestException(String detailMessage, int code, String message) {
        this(detailMessage, code);
        // A non-null message set here overrides the code-based text in getUserMessage.
        this.mUserMessage = message;
    }

    public RequestException(int code) {
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    /**
     * For example, code 3 with no stored message returns the error_time_out string. Code 0, or any
     * code other than 1 to 3, falls to the response-format error string.
     */
    public String getUserMessage(Context context) {
        if (mUserMessage != null) {
            return mUserMessage;
        }

        switch (mCode){
            case ERROR_CODE_NO_CONNECTIVITY:
                return context.getResources().getString(R.string.error_no_connectivity);
            case ERROR_CODE_AUTHENTICATION:
                return context.getResources().getString(R.string.error_authentication);
            case ERROR_CODE_TIMEOUT:
                return context.getResources().getString(R.string.error_time_out);
            default:
                return context.getResources().getString(R.string.error_response_not_correct_format);
        }
    }
}
