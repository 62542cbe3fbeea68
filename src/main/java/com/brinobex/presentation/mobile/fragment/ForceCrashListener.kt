package com.brinobex.presentation.mobile.fragment

import android.preference.Preference

/**
 * Developer tools' "force crash": the tap ends the app with an uncaught exception, to try out how
 * a crash is reported.
 */
object ForceCrashListener : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference?): Boolean {
        throw RuntimeException("Crash forced from the developer tools")
    }
}
