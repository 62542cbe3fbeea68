/*
 * Drives the login form end to end under Robolectric. The add-account screen's top-bar action
 * starts LoginActivity; the form is filled and submitted, and the helper polls the main looper
 * until the activity finishes or its view model holds a login state. The outcome is then checked
 * through the application's AppComponent (login status, the stored token, logout) and through the
 * activity's result code or error text. The static logIn overloads are public so other tests can
 * log in the same way.
 */
package app.account.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.core.application.BaseApp;
import app.di.component.AppComponent;

import start.StartEvApp;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;
import com.brinobex.presentation.mobile.activity.LoginActivity;
import com.brinobex.presentation.mobile.activity.ResetPasswordActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.HttpException;

/**
 * Logs in from the app's own login screen, opened by the add-account screen, through the real
 * Application, against the backend stand-in; then logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /**
     * Started before the first test and stopped after the last, so all three tests share one
     * backend and its seeded account.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Logs in within the application Robolectric created for this test.
     */
    private LoginActivity logIn(String email, String password) throws InterruptedException {
        return logIn(RuntimeEnvironment.getApplication(), email, password);
    }

    /** Opens the login screen from the add-account screen's "log in" and submits the form. */
    public static LoginActivity logIn(android.app.Application app, String email, String password) throws InterruptedException {
        // Builds and sets up a fresh AddAccountActivity and passes it to the overload below.
        return logIn(Robolectric.buildActivity(AddAccountActivity.class).setup().get(), email, password);
    }

    /** Taps the given add-account screen's "log in", shown in its top bar, and submits the form. */
    public static LoginActivity logIn(AddAccountActivity addAccount, String email, String password) throws InterruptedException {
        // checkedPerformClick fails if the view cannot take a click, so a hidden or disabled
        // action breaks the test here rather than at a later step.
        Shadows.shadowOf(addAccount.<android.view.View>findViewById(R.id.add_account_provider_action)).checkedPerformClick();
        // Robolectric only records started activities and does not launch them, so the intent is
        // read back here.
        Intent opened = Shadows.shadowOf(addAccount).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the recorded intent, so the login screen gets whatever extras the add-account
        // screen put on it.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // Submits the form; the result arrives asynchronously and is awaited by the loop below.
        activity.findViewById(R.id.next).performClick();
        // The login runs on the io scheduler and reports back on the main looper.
        for (int i = 0; i < 100 && !activity.isFinishing() && activity.viewModel.getLoginState().getValue() == null; i++) {
            // At most 100 rounds of 50 ms, about five seconds: the sleep gives the io thread time
            // to work, and the idle runs what it posted to the main looper.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Returned whether or not the login completed in time; each caller checks the outcome
        // itself.
        return activity;
    }

    /**
     * Read from the running application, so its stores and endpoints are the ones the activity
     * used.
     */
    private AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Test
    public void seededAccountLogsInThenLogsOut() throws Exception {
        // With the seeded credentials, the activity must finish with RESULT_OK and the app must
        // report that it is logged in.
        LoginActivity activity = logIn("driver@example.com", "Secret123!");

        assertTrue(app().isLoggedIn().observable().blockingFirst());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());

        // Captured before logging out, so the call below can check that the backend no longer
        // accepts this token.
        String token = "Bearer " + app().tokenStore.get().accessToken;
        app().logout().observable().blockingAwait();
        assertFalse(app().isLoggedIn().observable().blockingFirst());
        try {
            // A 401 here shows the backend itself rejects the token after logout, not only that
            // the app has forgotten it.
            app().authEndpoint.cards(token).blockingGet();
            fail("the backend still takes the token");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void wrongPasswordShowsLoginErrorAndStaysLoggedOut() throws Exception {
        // A rejected password leaves the activity open with the login error text shown and the app
        // logged out.
        LoginActivity activity = logIn("driver@example.com", "wrong");

        assertFalse(app().isLoggedIn().observable().blockingFirst());
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.onb_login_error),
                ((TextView) activity.findViewById(R.id.error_text)).getText().toString());
    }

    @Test
    public void forgotPasswordOpensTheResetWithTheEmailTyped() throws Exception {
        // The screen must still be open after this attempt for the link below to be tapped.
        LoginActivity activity = logIn("nobody-yet@example.com", "x");
        activity.findViewById(R.id.forgot_password).performClick();

        Intent reset = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // The reset screen receives the email typed into the form, not one from a stored account.
        assertEquals("nobody-yet@example.com", reset.getStringExtra(ResetPasswordActivity.EXTRA_EMAIL));
    }
}
