package com.brinobex.presentation.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brinobex.home_charging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ask-feedback panel on the EV main screen, through the real Application and graph: it shows
 * once more sessions were counted than the rule's threshold; a bad experience leads to the
 * feedback form with the versions filled in, and the prompt counts as answered. Each start of the
 * app counts one.
 */
@RunWith(RobolectricTestRunner.class)
public class AskFeedbackPanelTest {

    private static MainActivity start(int sessions) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putInt("feedback_session_count", sessions).commit();
        FeedbackActivityTest.installBrowser(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResetPasswordActivityTest.await(() -> activity.findViewById(R.id.close_button) != null);
        return activity;
    }

    @Test
    public void aBadExperienceLeadsToTheFeedbackForm() throws Exception {
        MainActivity activity = start(4);
        assertNotNull("the panel shows", activity.findViewById(R.id.close_button));

        activity.findViewById(R.id.negative_button).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.positive_button).performClick();
        ShadowLooper.idleMainLooper();

        Intent form = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        assertTrue(form.getDataString(), form.getDataString().startsWith("http://localhost:8085/feedback-form?os=Android " + Build.VERSION.SDK_INT));
        assertFalse(form.getDataString().contains("prefill"));
        assertNull("the answered panel is gone", activity.findViewById(R.id.close_button));
    }

    @Test
    public void thePanelWaitsForTheRulesSessionCount() throws Exception {
        MainActivity activity = start(3);

        assertNull(activity.findViewById(R.id.close_button));
    }

    /** The app as it starts for the fourth time: three starts were counted before. */
    public static class FourthStart extends com.brinobex.foundation.BuildTypeApp {
        @Override
        public void onCreate() {
            getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("feedback_session_count", 3).commit();
            super.onCreate();
        }
    }

    @Test
    @Config(application = FourthStart.class)
    public void thePanelShowsOnItsOwnAfterTheRulesNumberOfAppStarts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResetPasswordActivityTest.await(() -> activity.findViewById(R.id.close_button) != null);

        assertNotNull("the panel shows", activity.findViewById(R.id.close_button));
    }
}
