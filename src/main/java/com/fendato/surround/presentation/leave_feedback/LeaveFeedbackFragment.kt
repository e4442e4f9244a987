/*
 * Shows a feedback screen and sends the user's text, with profile and device details, as an
 * issue-creation request through UserFeedbackNetworkService. onViewCreated sets up three handlers.
 * A clickable span in the FAQ text opens FAQFragment. A text watcher switches the submit button on
 * and off. The submit click builds the request with getJiraBody and shows a dialog for the result.
 * The fields jiraText and value are shared between these handlers and the network callback.
 * setupToolbar runs on view creation and again on every resume, so the host activity's toolbar
 * always matches this screen.
 */
package com.fendato.surround.presentation.leave_feedback

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fendato.surround.disable
import com.fendato.surround.enable
import com.fendato.surround.R
import com.fendato.surround.business.network.UserFeedbackNetworkService
import com.fendato.surround.business.network.entity.JiraResponse
import com.fendato.surround.business.network.request_entity.jiraRequest.Content
import com.fendato.surround.business.network.request_entity.jiraRequest.Description
import com.fendato.surround.business.network.request_entity.jiraRequest.Fields
import com.fendato.surround.business.network.request_entity.jiraRequest.Issuetype
import com.fendato.surround.business.network.request_entity.jiraRequest.JiraRequest
import com.fendato.surround.business.network.request_entity.jiraRequest.Project
import com.fendato.surround.business.network.request_entity.jiraRequest.TextContent
import com.fendato.surround.customs.infodialog.CustomInfoDialog
import com.fendato.surround.faq.view.FAQFragment
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.presentation.dashboard.DashboardFragment
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.presentation.main.UBIFragment
import java.lang.reflect.Modifier
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveFeedbackFragment : UBIFragment() {
    /**
     * Feedback input, read by the watcher, by the submit handler and by the success callback,
     * which clears it.
     */
    var jiraText: EditText? = null
    private var textFAQs: TextView? = null
    /**
     * Summary line rebuilt on every non-empty submit before it is sent; being lateinit, reading it
     * before the first such submit throws UninitializedPropertyAccessException.
     */
    lateinit var value: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_leave_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        setupToolbar()
        jiraText = view.findViewById(R.id.edit_text_jira)
        textFAQs = view.findViewById(R.id.text_faqs)
        // The span set below covers characters 66 up to 79 (end exclusive), so this string must be
        // at least 79 characters long or setSpan throws IndexOutOfBoundsException.
        val spannable = SpannableString(context?.resources?.getString(R.string.text_to_faqs))
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle().apply {
                        // FAQFragment receives the page address under the key "url".
                        putString("url", getString(R.string.hartford_truelane_faq_link))
                    }
                    val faqFragment = FAQFragment()
                    faqFragment.arguments = bundle
                    changeFragment(faqFragment)
                }
            }, 66, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textFAQs?.apply {
            text = spannable
            // Without LinkMovementMethod, taps on the text never reach the ClickableSpan's
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The button follows the field's emptiness: every edit enables it, and afterTextChanged
        // disables it again only when the resulting text is empty.
        jiraText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Deleting the last character still enables the button here and in onTextChanged;
                // afterTextChanged then sees "" and disables it, so the final state is disabled.
                requireView().findViewById<Button>(R.id.submit).enable()
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                requireView().findViewById<Button>(R.id.submit).enable()
            }

            override fun afterTextChanged(editable: Editable?) {
                if (jiraText?.text.toString().equals("")) {
                    requireView().findViewById<Button>(R.id.submit).disable()
                }
            }
        })
        // The submit button is disabled on each tap and re-enabled only by the text watcher, so
        // after a failed send the user must edit the text before trying again.
        requireView().findViewById<Button>(R.id.submit)?.apply {

            // onclick of submit button
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    requireView().findViewById<Button>(R.id.submit).disable()

                    this@LeaveFeedbackFragment.context?.let {
                        val preferenceManager = PreferenceManager(it)
                        preferenceManager.userName

                        // Empty text shows an error dialog and sends nothing; the button stays
                        // disabled until the user types.
                        if (jiraText?.text.toString().equals("")) {
                            val customInfoDialog = CustomInfoDialog(it)
                            customInfoDialog.setClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    customInfoDialog.dismiss()
                                }
                            })
                            val title = getString(R.string.ooops)
                            val description = getString(R.string.call_us)
                            customInfoDialog.showDialog(
                                title,
                                "Write something before submit.Thank you", description, "error"
                            )
                        } else {
                            val telephonyManager =
                                it.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            // Carrier name and Build values are read fresh on each submit and go
                            // only into the request body.
                            val carrierName = telephonyManager.networkOperatorName
                            val manufacturer = Build.MANUFACTURER
                            val model = Build.MODEL
                            val version = Build.VERSION.RELEASE
                            // Takes the name of the VERSION_CODES field whose value equals SDK_INT,
                            // or the number itself when no field matches.
                            val apiLevel = Build.VERSION_CODES::class.java.fields.firstOrNull { field -> Modifier.isStatic(field.modifiers) && field.getInt(null) == Build.VERSION.SDK_INT }?.name ?: Build.VERSION.SDK_INT.toString()
                            // Joins the four parts with spaces, e.g. manufacturer "Acme", model
                            // "X1", release "14" and API level name, giving "Acme X1 14 <name>".
                            val phoneModel = "$manufacturer $model $version $apiLevel"

                            // summary keeps at most the first 50 characters of the feedback
                            if (jiraText?.text.toString().length >= 50) {
                                value =
                                    "${preferenceManager.name} says ${jiraText?.text.toString().substring(0, 50)}"
                            } else {
                                value =
                                    "${preferenceManager.name} says ${jiraText?.text.toString()}"
                            }
                            // The service is obtained with the fragment's context each time submit
                            // is pressed.
                            val feedbackService = UserFeedbackNetworkService.getInstance(it)

                            // The body starts with a blank line, then one labelled line per
                            // profile and device value, then an empty line and the full,
                            // untruncated feedback text.
                            val body =
                                "\nVoucherID: ${preferenceManager.voucher}\nFirstName: ${preferenceManager.name}\nLastName: ${preferenceManager.surName}\nEmail: ${preferenceManager.emailId}\nPhone Number: ${preferenceManager.phoneNumber} Android\nPhone Model: $phoneModel\nPhone Carrier: $carrierName\nApp Version: 2.2.6 (161)\n\n" + jiraText?.text.toString()

                            // Newlines in the summary become spaces, while the body keeps its own
                            // line breaks inside the single text node built by getJiraBody.
                            feedbackService.sendFeedbackToJira(
                                getJiraBody(value.replace("\n", " "), body),
                                object : Callback<JiraResponse> {
                                    override fun onResponse(
                                        call: Call<JiraResponse>,
                                        response: Response<JiraResponse>
                                    ) {
                                        // The response can arrive after the fragment is detached;
                                        // without this check getString and the dialog would run
                                        // without an attached context and getString would throw
                                        // IllegalStateException.
                                        if (!isAdded) return
                                        if (!response.isSuccessful) {
                                            // A non-2xx response is routed into onFailure with its
                                            // status code, so both failure kinds show the same
                                            // error dialog.
                                            onFailure(call, Throwable("HTTP ${response.code()}"))
                                            return
                                        }
                                        val customInfoDialog = CustomInfoDialog(it)
                                        customInfoDialog.setClickListener(object :
                                            View.OnClickListener {
                                            override fun onClick(v: View) {
                                                customInfoDialog.dismiss()
                                                // Only after the user dismisses the success dialog
                                                // does the screen move to DashboardFragment.
                                                changeFragment(DashboardFragment())
                                            }
                                        })
                                        val title = getString(R.string.dialog_jira_title)
                                        val description = getString(R.string.dialog_jira_description)
                                        val buttonTextDialog = getString(R.string.dialog_button_text_jira)
                                        customInfoDialog.showDialog(
                                            title, description, buttonTextDialog, "successFeedback"
                                        )
                                        // Clearing the field runs the text watcher, which leaves
                                        // the submit button disabled.
                                        jiraText?.setText("")
                                    }

                                    override fun onFailure(call: Call<JiraResponse>, t: Throwable) {
                                        // Logging happens before the isAdded check, so a failure
                                        // is logged even when no dialog can be shown.
                                        Log.d("------>", t.toString())
                                        if (!isAdded) return
                                        val customInfoDialog = CustomInfoDialog(it)
                                        customInfoDialog.setClickListener(object :
                                            View.OnClickListener {
                                            override fun onClick(v: View) {
                                                customInfoDialog.dismiss()
                                            }
                                        })
                                        val title = getString(R.string.ooops)
                                        val description = getString(R.string.call_us)
                                        customInfoDialog.showDialog(
                                            title,
                                            "Your feedback could not be sent. Please try again.", description, "error"
                                        )
                                    }
                                })
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds the nested request: fields hold the summary, issue type, project and a description of
     * type "doc", version 1, containing one "paragraph" content item that wraps one "text" node
     * with the given text. Every call creates new objects, so requests share no state.
     */
    fun getJiraBody(title: String, text: String): JiraRequest {
        var issuetype = Issuetype()
        var project = Project()
        var fields = Fields()
        var textContent = TextContent()
        var listOf: MutableList<TextContent> = ArrayList()
        var content = Content()
        var listOfContent: MutableList<Content> = ArrayList()
        var description = Description()
        var request = JiraRequest()

        // The issue type id and project key are fixed values sent unchanged with every request.
        issuetype.id = "10100"
        project.key = "DRIV"
        textContent.text = text
        textContent.type = "text"
        listOf.add(textContent)
        content.content = listOf
        content.type = "paragraph"
        listOfContent.add(content)
        description.content = listOfContent
        description.version = 1
        description.type = "doc"
        fields.summary = title
        fields.issuetype = issuetype
        fields.project = project
        fields.description = description

        request.fields = fields
        return request

    }

    /**
     * Casting mainActivity to MainActivity throws ClassCastException under any other host; when
     * context is null, the cast still runs but no toolbar change is made.
     */
    private fun setupToolbar() {
        val mainActivity = mainActivity as MainActivity
        context?.let {
            mainActivity.setToolbarTitle(it.resources.getString(R.string.toolbar_item_leave_feedback))
            mainActivity.setToolbarColor()
            mainActivity.disableLayoutToolbarOverlay()
            val barMenu = ContextCompat.getDrawable(it, R.drawable.ic_menu_white_hartford)
            // The menu icon replaces whatever navigation icon the toolbar had before this screen.
            mainActivity.toolbar.navigationIcon = barMenu
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplying on resume restores this screen's title, colour and icon when returning to it,
        // for example back from FAQFragment.
        setupToolbar()
    }

    companion object {
        /**
         * Creates the fragment with no arguments; nothing in this class reads arguments.
         */
        fun newInstance(): LeaveFeedbackFragment {
            return LeaveFeedbackFragment()
        }
    }
}
