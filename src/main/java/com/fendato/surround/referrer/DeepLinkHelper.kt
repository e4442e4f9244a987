/*
 * Accepts an encrypted deep-link token only while no user is logged in, and decrypts it into four
 * pipe-separated fields that are saved to preferences. isValidDeepLinkFlow checks the login state
 * and, when storeUrlParams rejects the token, shows an error dialog with a call action.
 */
package com.fendato.surround.referrer

import android.content.Context
import android.text.TextUtils

import com.fendato.surround.R
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.customs.infodialog.InfoDialogHelper
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.security.EncHandler

object DeepLinkHelper {

    @JvmStatic
    fun isValidDeepLinkFlow(context: Context, token: String): Boolean {
        val instance = UBIApplication.getInstance()

        if (instance.preferences.loggedIn) {
            return false
        } else { // The user is not logged in yet
            // Returns true only after the four fields have been written to preferences.
            if (storeUrlParams(token, instance.preferences)) {
                return true
            } else {

                val npaMsg = context.getResources().getString(R.string.generic_error_msg) + " " +
                        context.getResources().getString(R.string.hartford_contact_number)

                InfoDialogHelper.genericError(
                    context,
                    context.getString(R.string.ooops),
                    npaMsg,
                    context.getString(R.string.call_us),
                    true
                )
                return false
            }
        }
    }


    @JvmStatic
    fun storeUrlParams(encryptedUrl: String?, mPreferenceManager: PreferenceManager): Boolean {

        // Spaces become '+' before decryption, so "ab c" is passed on as "ab+c"; a null input
        // stays null.
        val cleanUrl = encryptedUrl?.replace(" ", "+")
        val decryptedUrl = EncHandler.urlDecryptor(cleanUrl)

        if (!TextUtils.isEmpty(decryptedUrl)) {
            val tokens = decryptedUrl.split("|")
            // Fields past the fourth are ignored, and fewer than four rejects the token.
            if (tokens.size < 4) {
                return false
            }
            val voucher = tokens[0]
            val status = tokens[1]
            val nextPaymentDate = tokens[2]
            val token = tokens[3]

            // All four values are stored when at least one of them is non-empty; "|||" splits into
            // four empty fields and returns false.
            if (!TextUtils.isEmpty(token) || !TextUtils.isEmpty(voucher) || !TextUtils.isEmpty(
                    nextPaymentDate
                )
                || !TextUtils.isEmpty(status)
            ) {

                mPreferenceManager.token = token
                mPreferenceManager.userName = voucher
                mPreferenceManager.tokenExpirationDate = nextPaymentDate
                mPreferenceManager.tokenLabel = status
                return true
            }
        }
        return false
    }
}
