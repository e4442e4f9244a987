/*
 * Sends a terminal association request built from stored preferences and device details, and
 * reports the result to a listener. associate posts the request asynchronously through ApiService
 * and maps the reply onto the listener's success or failure callback, passing the caller's context
 * back. createRequest gathers app, OS, device and carrier data into MobileInfo, adds tag data
 * depending on the app type, and fills the voucher, status, name and contract fields from
 * preferences.
 */
package com.fendato.surround.terminal.manager

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.StandardResponse
import com.fendato.surround.business.network.location_services.utils.Utils
import com.fendato.surround.business.network.request_entity.MobileInfo
import com.fendato.surround.business.network.request_entity.TagInfo
import com.fendato.surround.business.network.request_entity.TerminalAssociationRequest
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.terminal.listener.TerminalAssociationListener
import com.fendato.surround.utils.AppType

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object TerminalAssociationManager {

    /**
     * Read from the application instance when this object is first used, so that instance must
     * exist by then.
     */
    val mPreferenceManager: PreferenceManager = UBIApplication.getInstance().preferences
    /**
     * Captured once at initialization, so later changes to the stored serial number do not reach
     * requests.
     */
    private val phoneSN = mPreferenceManager.phoneSerialNumber

    fun associate(listener: TerminalAssociationListener, context: Context) {
        ApiService.getInstance(context)
            .associateTerminal(createRequest(context), object : Callback<StandardResponse> {
                override fun onResponse(
                    call: Call<StandardResponse>?,
                    response: Response<StandardResponse>
                ) {

                    // Success needs both an HTTP success status and a body code of "200"; a null
                    // body makes the comparison false and falls through to failure.
                    if (response.isSuccessful) {
                        if (response.body()?.code.equals("200")) {
                            listener.onTerminalAssociationSuccess(context)
                            return
                        }
                    }

                    listener.onTerminalAssociationFailure(context)
                }

                // Network errors and any other call failure also end in
                // onTerminalAssociationFailure.
                override fun onFailure(call: Call<StandardResponse>?, t: Throwable?) {
                    listener.onTerminalAssociationFailure(context)
                }
            })


    }


    private fun createRequest(context: Context): TerminalAssociationRequest {

        val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

        val mobileInfo = MobileInfo()
        mobileInfo.platform = "Android"
        mobileInfo.appVersion = pInfo.versionName
        mobileInfo.osVersion = Build.VERSION.RELEASE
        mobileInfo.mobileModel = Build.MANUFACTURER + " " + Build.MODEL
        mobileInfo.carrier = Utils.getNetworkOperatorName(context)
        mobileInfo.serialNumber = phoneSN

        val tagInfo = TagInfo()

        // Tag fields are filled only when AppType.isVantage() is true; otherwise tagInfo keeps its
        // defaults.
        if (AppType.isVantage()) {

            tagInfo.serialNumber =
                mPreferenceManager.tagSerial                          // Provide the Tag Serial Number
            tagInfo.firmware = mPreferenceManager.tagFirmwareVersion                            // Retrieve the firmware version number of the Tag
            tagInfo.uuid = mPreferenceManager.tagUuid                                // Tag UUID
            tagInfo.major = mPreferenceManager.tagMajor                            // Major identifier
            tagInfo.minor = mPreferenceManager.tagMinor                            // Minor identifier
        }

        val terminalAssociation = TerminalAssociationRequest()
        // Association with the Terminal
        terminalAssociation.voucherId = mPreferenceManager.voucher                             // Voucher code
        terminalAssociation.status = mPreferenceManager.status                                // Status
        terminalAssociation.name = mPreferenceManager.name                                // Name
        terminalAssociation.surname = mPreferenceManager.surName                            // Surname
        terminalAssociation.dateContractStart = mPreferenceManager.startDate                   // Contract start date
        terminalAssociation.dateContractEnd = mPreferenceManager.endDate        // Contract end date
        terminalAssociation.mobileInfo = mobileInfo                                         // Include the mobileInfo object
        // Tag data is attached only when isVantageUBI() is true, apart from the check above: if
        // this is true while isVantage() is false, an unfilled TagInfo is sent.
        if (AppType.isVantageUBI()) {
            terminalAssociation.tagInfo = tagInfo
        }

        return terminalAssociation

    }
}
