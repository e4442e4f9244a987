/*
 * Developer-environment helpers used by screens. They force the environment preference to
 * production while keeping a hidden switch wired to change it. They show the current environment
 * as a coloured label. They attach a shake gesture that toasts the base URL. The preference
 * manager is fetched once, when the object is first used.
 */
package com.fendato.surround.dev.environment.views

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.fendato.surround.R
import com.fendato.surround.business.network.ApiService
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.dev.environment.presenter.DevEnvPresenter
import com.fendato.surround.dev.environment.utils.EnvironmentID
import com.fendato.surround.dev.environment.utils.ShakeListener
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.utils.ApplicationUtils

object DevEnvView {

    private val pref: PreferenceManager

    init {
        val application = UBIApplication.getInstance()
        pref = application.preferences
    }

    /**
     * The switch is hidden and the environment is reset to production on every call. Only a later
     * switch change writes another value, followed by ApiService.reset().
     */
    fun handler(tss: ThreeStateSwitch) {
        tss.visibility = View.INVISIBLE
        pref.environment = EnvironmentID.PRODUCTION.value

        tss.setOnChangeListener { value ->
            pref.environment = value
            ApiService.reset()
        }
    }

    fun setEnvironmentFlag(flag: TextView, context: Context) {
        flag.text = DevEnvPresenter.currentEnvironment
        flag.visibility = View.VISIBLE

        // Production is shown red and every other environment green. The label text and the colour
        // both come from the presenter's name mapping.
        if (DevEnvPresenter.currentEnvironment == EnvironmentID.PRODUCTION.name) {
            flag.setBackgroundColor(context.resources.getColor(R.color.red_social))
        } else {
            flag.setBackgroundColor(context.resources.getColor(R.color.soft_green))
        }
    }

    /**
     * Handle any shaking events in this Activity.  Any shake shows the
     * current base URL in a toast.
     * @param context calling context
     */
    fun shakeHandler(context: Context) {
        // The constructor registers the listener with the sensor service. No reference is kept
        // here, so this callback is the only way to reach it.
        val listener = ShakeListener(context)
        listener.setOnShakeListener(object : ShakeListener.OnShakeListener {
            override fun onShake() {
                Toast.makeText(context, ApplicationUtils.getBaseUrl(), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
