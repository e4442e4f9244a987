/*
 * Shows the contact screen: tapping the phone label opens the dialer with that label's text as the
 * number, and tapping the email label offers apps to send a plain-text message to a fixed address.
 * It then sets up the toolbar and the version line.
 */
package com.fendato.surround.login.contactus.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fendato.surround.R
import com.fendato.surround.presentation.main.UBIActivity

/**
 *
 * This Activity is for showing UI contact details with a phone number and e-mail.
 */
class ContactUS : UBIActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById below, which would otherwise find no views for the
        // non-null TextView types.
        setContentView(R.layout.activity_contact_us)

        val callIntent = Intent(Intent.ACTION_DIAL)

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        val address = arrayOf("contact@support.example")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, address)

        val phoneNumberView: TextView = findViewById(R.id.hartfordPhoneNumberTv)
        // The number is read once here, so a label reading 123 yields tel:123 even if the label
        // changes later.
        callIntent.data = Uri.parse("tel:" + phoneNumberView.text.toString())

        // This uses the same view ID as the view found above, so it is the same label that
        // supplied the number.
        val hartfordPhoneNumberTv: TextView = findViewById(R.id.hartfordPhoneNumberTv)
        hartfordPhoneNumberTv.setOnClickListener { startActivity(callIntent) }

        val hartfordEmailTv: TextView = findViewById(R.id.hartfordEmailTv)
        hartfordEmailTv.setOnClickListener {
            try {
                // Any exception from starting the chooser is only printed, so the tap does nothing
                // else.
                startActivity(Intent.createChooser(emailIntent, "Send mail"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setupToolBar()
        setVersionAndBuildNumber()
    }

    /**
     * set application version Name and Code
     */
    @SuppressLint("StringFormatMatches")
    private fun setVersionAndBuildNumber() {
        try {
            val textView: TextView = findViewById<View>(R.id.versionAndBuildNumberText) as TextView
            // The literal version and build values fill the string resource's two placeholders in
            // that order.
            val format: String =
                String.format(getString(R.string.version_and_build_number), "2.2.6", 161.toString())
            textView.text = format
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * hide the tool bar title and enable up navigation
     */
    private fun setupToolBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.contactUstoolbar))
        // This relies on the action bar set on the line above; without that call this throws.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        enableUpNavigation(findViewById<Toolbar>(R.id.contactUstoolbar))
    }

}
