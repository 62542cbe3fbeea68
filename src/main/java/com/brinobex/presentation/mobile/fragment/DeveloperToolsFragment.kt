/*
 * Fills a developer tools preference screen from XML and links each checkbox to an in-memory flag.
 * Each checkbox starts from the flag's current value and gets a shared ToggleListener that writes
 * changes back. The version row shows the app's version name and code.
 */
package com.brinobex.presentation.mobile.fragment

import android.content.Context
import android.os.Bundle
import android.preference.CheckBoxPreference
import android.preference.PreferenceFragment
import debug.DebugFlags
import debug.FeatureFlags
import app.usecase.AskFeedbackImpl
import com.brinobex.home_charging.R

class DeveloperToolsFragment : PreferenceFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.developer_tools)

        val versionCodePref = preferenceManager.findPreference("version_code")
        val packageInfo = activityContext.packageManager.getPackageInfo(activityContext.packageName, 0)

        versionCodePref.summary = activityContext.resources.getString(
            R.string.about_version,
            packageInfo.versionName,
            packageInfo.versionCode
        )

        // These casts throw if the XML uses a different preference type for these keys.
        val logPref = preferenceManager.findPreference("show_logs") as CheckBoxPreference
        logPref.isChecked = FeatureFlags.enabled
        logPref.onPreferenceChangeListener = ToggleListener.SHOW_LOGS

        val bannerPref = preferenceManager.findPreference("whats_new_banner") as CheckBoxPreference
        bannerPref.isChecked = DebugFlags.enabled
        bannerPref.onPreferenceChangeListener = ToggleListener.WHATS_NEW

        val forceCrash = preferenceManager.findPreference("force_crash")
        forceCrash.onPreferenceClickListener = ForceCrashListener

        val activeUserPref = preferenceManager.findPreference("active_user") as CheckBoxPreference
        activeUserPref.isChecked = AskFeedbackImpl.developerToolsActive
        activeUserPref.onPreferenceChangeListener = ToggleListener.ACTIVE_USER
    }

    /**
     * Reads the hosting activity on each access, so it is valid only while the fragment is
     * attached.
     */
    val activityContext: Context get() = activity

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
