/*
 * Opens the developer tools screen and clicks its preference rows the way a user would. It then
 * checks the static flags the rest of the app reads directly. tap() finds a row by its preference
 * key and clicks it through the ListView, so each preference's own click handling runs. reset()
 * turns all three flags off after each test because static fields outlive a single test.
 */
package app.devtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.usecase.AskFeedbackImpl;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.DeveloperToolsActivity;

import debug.DebugFlags;
import debug.FeatureFlags;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The developer tools screen through the real Application: tapping a toggle changes the flag the
 * rest of the app reads (logs, debug flags, the feedback prompt's active user).
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperToolsTest {

    /**
     * FeatureFlags, DebugFlags and developerToolsActive are static. A flag left on here would
     * still be on in the next test in the same sandbox.
     */
    @After
    public void reset() {
        FeatureFlags.enabled = false;
        DebugFlags.enabled = false;
        AskFeedbackImpl.developerToolsActive = false;
    }

    /**
     * A row matches only when the adapter holds the very same Preference object that
     * findPreference returns. If no row matches the key, the method throws an AssertionError
     * instead of passing silently.
     */
    private static void tap(PreferenceFragment tools, String key) {
        ListView list = tools.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == tools.findPreference(key)) {
                // performItemClick sends the click through the list's own listener, just as a
                // touch on the row would.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row " + key);
    }

    @Test
    public void togglesChangeTheFlagsTheAppReads() {
        DeveloperToolsActivity activity = Robolectric.buildActivity(DeveloperToolsActivity.class).setup().get();
        PreferenceFragment tools = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.developer_tools_fragment);
        // The version row's summary is filled in when the screen starts, so the check needs no
        // tap.
        assertTrue(tools.findPreference("version_code").getSummary().toString().startsWith("Version "));

        tap(tools, "show_logs");
        tap(tools, "active_user");
        // show_logs drives FeatureFlags and active_user drives developerToolsActive. DebugFlags
        // staying off shows that neither tap touches it.
        assertTrue(FeatureFlags.enabled);
        assertTrue(AskFeedbackImpl.developerToolsActive);
        assertTrue(!DebugFlags.enabled);
        assertTrue(((CheckBoxPreference) tools.findPreference("show_logs")).isChecked());

        // A second tap on the same row clears the checkbox and turns FeatureFlags back off.
        tap(tools, "show_logs");
        assertEquals(false, FeatureFlags.enabled);
    }
}
