/*
 * Drives a password reset end to end in Robolectric: the login screen's forgot-password action
 * opens ResetPasswordActivity on its email step, the emailed key is read back from the backend
 * over HTTP, and a link carrying that key goes through HcLinkDispatcherActivity to the
 * new-password step. Logging in afterwards through the application's login use case shows which
 * password the account now accepts. The other tests build ResetPasswordActivity straight from an
 * intent to check the password rules, a wrong key and a malformed email. Background answers reach
 * the views only through await and explicit main-looper idling.
 */
package com.brinobex.presentation.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import app.account.onboarding.LoginFragmentTest;
import app.core.application.BaseApp;
import app.core.domain.usecase.Login;
import app.model.Email;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.HcLinkDispatcherActivity;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import io.reactivex.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import start.StartEvApp;

/**
 * Resets a password as a user does: "forgot password" on the login screen, the reset mail, the
 * password-reset link through the link dispatcher, the new password with its rules; then logs in
 * with it, through the real Application against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    /**
     * One backend serves every test in the class: as an ExternalResource class rule it is started
     * before the first test and stopped after the last.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Polls every 50 ms and runs the main looper's pending work each round, so main-thread
     * callbacks from background calls get delivered. After 100 rounds, about five seconds, it
     * stops without failing and leaves the verdict to the caller's assertions; the last idle
     * flushes work posted as the condition turned true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The key of the last mail the backend stand-in sent to the address. */
    static String mailedKey(String email) throws Exception {
        // The base URL comes from the backend.url system property, and the address is appended as
        // given; try-with-resources closes the stream.
        try (InputStream in = new URL(System.getProperty("backend.url") + "stub/mail?email=" + email).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Replacing the whole body with the capture group keeps only a "key" value; the greedy
            // leading .* picks the last such field, . does not cross line ends, and a body with no
            // key field comes back unchanged.
            return json.replaceAll(".*\"key\":\"([^\"]+)\".*", "$1");
        }
    }

    /** Opens the link as the system does: the dispatcher, then the screen it starts. */
    static Intent openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // create() alone runs onCreate, where the dispatcher must route the link and finish, or
        // the next assertion fails.
        HcLinkDispatcherActivity dispatcher = Robolectric.buildActivity(HcLinkDispatcherActivity.class, view).create().get();
        assertTrue(dispatcher.isFinishing());
        // The intent is taken from the application's record of started activities and removed from
        // it, so a second call would return the one after.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Uses the app's own login use case on the io scheduler and blocks for its Result, so the
     * backend decides which password works.
     */
    private static Login.Result logIn(String email, String password) {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.login()
                .loginWithResult(new Email(email), password).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static ResetPasswordActivity createPassword(Intent link, String password) throws InterruptedException {
        assertEquals(ResetPasswordActivity.class.getName(), link.getComponent().getClassName());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, link).setup().get();
        ((EditText) reset.findViewById(R.id.password)).setText(password);
        reset.findViewById(R.id.next).performClick();
        // Waits for either outcome, the screen finishing after a saved password or the error text
        // for a rejected key; callers assert which one happened.
        await(() -> reset.isFinishing() || reset.findViewById(R.id.error_text) != null);
        return reset;
    }

    @Test
    public void forgotPasswordMailsALinkThatSetsTheNewPassword() throws Exception {
        LoginActivity login = LoginFragmentTest.logIn(RuntimeEnvironment.getApplication(), "driver@example.com", "forgotten");
        login.findViewById(R.id.forgot_password).performClick();
        Intent forgot = Shadows.shadowOf(login).getNextStartedActivity();
        ResetPasswordActivity enterEmail = Robolectric.buildActivity(ResetPasswordActivity.class, forgot).setup().get();
        // The email step arrives with the login screen's address already filled in.
        assertEquals("driver@example.com", ((EditText) enterEmail.findViewById(R.id.email)).getText().toString());
        enterEmail.findViewById(R.id.next).performClick();
        // The message view exists only on the mail-sent step, so its appearance marks the request
        // as answered.
        await(() -> enterEmail.findViewById(R.id.message) != null);
        assertNotNull("the mail-sent step shows", enterEmail.findViewById(R.id.message));

        Intent link = openLink("https://voltway.example/sampleLinkApp/password/new?key=" + mailedKey("driver@example.com"));
        ResetPasswordActivity reset = createPassword(link, "NewSecret7#");

        assertTrue(reset.isFinishing());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        // The new password works and the earlier one is refused, so the backend really changed it.
        assertTrue(logIn("driver@example.com", "NewSecret7#") instanceof Login.Result.Success);
        assertTrue(logIn("driver@example.com", "Secret123!") instanceof Login.Result.Failure);
    }

    @Test
    public void theFiveRulesShowAsTheyAreMetAndSaveWaitsForAll() throws Exception {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent().putExtra(ResetPasswordActivity.EXTRA_ACTIVATION_CODE, "some-key")).setup().get();
        EditText password = reset.findViewById(R.id.password);

        // Four characters with a digit and lower case: only those two rules light up, and Next
        // stays disabled.
        password.setText("abc1");
        ShadowLooper.idleMainLooper();
        assertFalse(reset.findViewById(R.id.min_chars_text).isActivated());
        assertTrue(reset.findViewById(R.id.chars_numbers_text).isActivated());
        assertTrue(reset.findViewById(R.id.chars_lower_case_text).isActivated());
        assertFalse(reset.findViewById(R.id.chars_upper_case_text).isActivated());
        assertFalse(reset.findViewById(R.id.chars_special_text).isActivated());
        assertFalse(reset.findViewById(R.id.next).isEnabled());

        // Nine characters meeting all five rules enable Next; together with the four-character
        // case, the minimum length lies between five and nine.
        password.setText("abcDEF12!");
        ShadowLooper.idleMainLooper();
        assertTrue(reset.findViewById(R.id.min_chars_text).isActivated());
        assertTrue(reset.findViewById(R.id.chars_upper_case_text).isActivated());
        assertTrue(reset.findViewById(R.id.chars_special_text).isActivated());
        assertTrue(reset.findViewById(R.id.next).isEnabled());
    }

    @Test
    public void aWrongResetKeyShowsTheInvalidLinkError() throws Exception {
        // A custom-scheme link takes the same dispatcher path; the unknown key leaves the screen
        // open with the error text.
        ResetPasswordActivity reset = createPassword(
                openLink("sample-link://voltway/sampleLinkApp/password/new?key=not-a-key"), "NewSecret7#");

        assertFalse(reset.isFinishing());
        assertEquals(reset.getString(R.string.register_invalid_password_reset_error),
                ((TextView) reset.findViewById(R.id.error_text)).getText().toString());
    }

    @Test
    public void anInvalidEmailShowsItsMessageAndSendsNothing() throws Exception {
        ResetPasswordActivity enterEmail = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) enterEmail.findViewById(R.id.email)).setText("not-an-email");
        // The field error appears while typing, before Next is tapped.
        await(() -> ((InputLayout) enterEmail.findViewById(R.id.email_layout)).getError() != null);
        enterEmail.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(enterEmail.getString(R.string.onb_email_invalid),
                String.valueOf(((InputLayout) enterEmail.findViewById(R.id.email_layout)).getError()));
        // The step never advances to the mail-sent message.
        assertEquals(null, enterEmail.findViewById(R.id.message));
    }
}
