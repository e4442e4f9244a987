/*
 * Maps the stored environment preference to a display name: the TEST value gives "TEST", the UAT
 * value gives "UAT", and any other value gives "PRODUCTION".
 */
package com.fendato.surround.dev.environment.presenter

import com.fendato.surround.core.UBIApplication
import com.fendato.surround.dev.environment.utils.EnvironmentID

object DevEnvPresenter {

    fun showDevEnv(): Boolean {
        return false
    }

    val currentEnvironment: String
        get() {
            val application = UBIApplication.getInstance()
            val pref = application.preferences
            val env = pref.environment
            // This is read from preferences on every access, so it always shows the latest stored
            // value; MOCK (3) is also shown as PRODUCTION.
            return if (env == EnvironmentID.TEST.value) EnvironmentID.TEST.name else if (env == EnvironmentID.UAT.value) EnvironmentID.UAT.name else EnvironmentID.PRODUCTION.name
        }
}
