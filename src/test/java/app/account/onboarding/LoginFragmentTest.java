package app.account.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import app.core.application.BaseApp;
import app.di.component.AppComponent;

import start.StartEvApp;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Logs in from the app's own login screen, through the real Application, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    private AddAccountActivity logIn(String password) throws InterruptedException {
        ActivityController<AddAccountActivity> controller = Robolectric.buildActivity(AddAccountActivity.class).setup();
        AddAccountActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.email)).setText("driver@example.com");
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.next).performClick();
        // The login runs on the io scheduler and reports back on the main looper.
        for (int i = 0; i < 100 && !activity.isFinishing() && activity.viewModel.getLoginState().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Test
    public void seededAccountLogsInAndFinishesOk() throws Exception {
        AddAccountActivity activity = logIn("Secret123!");

        assertTrue(app().isLoggedIn().observable().blockingFirst());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongPasswordShowsLoginErrorAndStaysLoggedOut() throws Exception {
        AddAccountActivity activity = logIn("wrong");

        assertFalse(app().isLoggedIn().observable().blockingFirst());
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.onb_login_error),
                ((TextView) activity.findViewById(R.id.error_text)).getText().toString());
    }
}
