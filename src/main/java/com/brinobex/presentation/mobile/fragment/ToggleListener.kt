/*
 * A single listener class serves three developer toggles, choosing which flag to write from the
 * kind given to its constructor. The companion holds one shared instance for each kind.
 */
package com.brinobex.presentation.mobile.fragment

import android.preference.Preference
import android.preference.Preference.OnPreferenceChangeListener
import debug.DebugFlags
import debug.FeatureFlags
import app.usecase.AskFeedbackImpl

internal class ToggleListener(private val kind: Int) : OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference?, obj: Any): Boolean {
        when (kind) {
            SHOW_LOGS_KIND -> if (obj is Boolean)
                FeatureFlags.enabled = obj
            WHATS_NEW_KIND -> if (obj is Boolean)
                DebugFlags.enabled = obj
            ACTIVE_USER_KIND -> if (obj is Boolean)
                AskFeedbackImpl.developerToolsActive = obj
            else -> throw NullPointerException()
        }
        // Returning true lets the preference store the new value; a non-Boolean value updates no
        // flag but is still accepted.
        return true
    }

    companion object {
        private const val SHOW_LOGS_KIND = 0
        private const val WHATS_NEW_KIND = 1
        private const val ACTIVE_USER_KIND = 2

        val SHOW_LOGS: OnPreferenceChangeListener = ToggleListener(SHOW_LOGS_KIND)
        val WHATS_NEW: OnPreferenceChangeListener = ToggleListener(WHATS_NEW_KIND)
        val ACTIVE_USER: OnPreferenceChangeListener = ToggleListener(ACTIVE_USER_KIND)
    }
}
