/*
 * Shows a help screen for a forgotten username whose phone number opens the dialer. The host
 * StartupActivity toolbar gets a back arrow on view creation, color and title in onResume, and is
 * reset in onPause.
 */
package com.fendato.surround.presentation.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fendato.surround.R
import com.fendato.surround.presentation.main.UBIFragment
import com.fendato.surround.presentation.startup.StartupActivity

class ForgotUsernameFragment : UBIFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        (mainActivity as StartupActivity).toolbar.setNavigationIcon(R.drawable.back_arrow_white)
        return inflater.inflate(R.layout.fragment_forgot_username, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_forgotUsernamePhoneNum).setOnClickListener {
            startActivity(getDialIntent())
        }

        setupViews()
    }

    /**
     * Built on each tap, so it always uses the number currently shown.
     */
    private fun getDialIntent() : Intent {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:"+requireView().findViewById<TextView>(R.id.tv_forgotUsernamePhoneNum).text.toString())
        return dialIntent
    }

    /**
     * Empty; it adds nothing to what onViewCreated sets up.
     */
    private fun setupViews() {

    }

    /**
     * Undoes the toolbar color and title set in onResume.
     */
    override fun onPause() {
        super.onPause()
        (mainActivity as StartupActivity).setTransparent()
        (mainActivity as StartupActivity).disableToolbarTitle()
    }

    override fun onResume() {
        super.onResume()
        (mainActivity as StartupActivity).setToolbarColor()
        (mainActivity as StartupActivity).setToolbarTitle(getString(R.string.forgot_username))
    }
}
