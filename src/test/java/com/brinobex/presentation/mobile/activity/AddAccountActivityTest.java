/*
 * Walks AddAccountActivity as a user would, against the backend from StartEvApp, by clicking its
 * views and idling the main looper after each step. type, next, upToPassword and signUp chain into
 * each other to bring a fresh activity to a given step, and signUp waits until the backend has
 * answered with either the verify-email screen or an error. The tests cover sign-up with
 * confirmation by link, resending and changing the address, a recreated screen, an address in use,
 * a wrong key, the carousel shown to the main activity, and the page an entry source opens. await,
 * mailedKey and openLink come from ResetPasswordActivityTest.
 */
package com.brinobex.presentation.mobile.activity;

import static com.brinobex.presentation.mobile.activity.ResetPasswordActivityTest.await;
import static com.brinobex.presentation.mobile.activity.ResetPasswordActivityTest.mailedKey;
import static com.brinobex.presentation.mobile.activity.ResetPasswordActivityTest.openLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.account.onboarding.LoginFragmentTest;
import app.core.application.BaseApp;
import app.entry.EntrySource;
import app.ui.text.LinkSpan;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.CalmeLioMainActivity;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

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

import java.util.concurrent.TimeUnit;

import start.StartEvApp;

/**
 * Signs up a new account as a user does, through the real Application against the backend
 * stand-in: the intro carousel, the legal consent, email, name and password, the verify-email
 * step; then confirms the address by the registration link and logs in with the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAccountActivityTest {

    /**
     * Set up once for the class, so every test here signs up against the same backend.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Sets the text directly; no key events or focus changes happen.
     */
    private static void type(AddAccountActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Clicks the step's next button, then runs the tasks posted to the main looper so the page
     * change and validation have happened before the caller looks at views. Backend calls may
     * still be running, which is why signUp also waits.
     */
    private static void next(AddAccountActivity activity) {
        activity.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** From the intro to the password step, with the given email and name. */
    private static AddAccountActivity upToPassword(String email, String name) {
        // setup() builds, creates, starts and resumes the activity; its first screen is the intro
        // carousel with the create-account button.
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        activity.findViewById(R.id.create_account).performClick();
        ShadowLooper.idleMainLooper();
        // The first next passes the legal consent step; email and name are then each typed and
        // confirmed, leaving the activity on the password step.
        next(activity);
        type(activity, R.id.email, email);
        next(activity);
        type(activity, R.id.name, name);
        next(activity);
        return activity;
    }

    private static AddAccountActivity signUp(String email, String password) throws InterruptedException {
        AddAccountActivity activity = upToPassword(email, "Noor Nieuw");
        type(activity, R.id.password, password);
        next(activity);
        // Either view ends the wait, so this returns both for a created account and for a refused
        // one; callers tell the two apart.
        await(() -> activity.findViewById(R.id.confirm_email_address) != null || activity.findViewById(R.id.error_text) != null);
        return activity;
    }

    @Test
    public void newAccountSignsUpConfirmsByLinkAndLogsIn() throws Exception {
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        // Five carousel pages when no calling activity is set; the home charging test below
        // expects four.
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.on_boarding_pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_account_provider_action).getVisibility());

        activity.findViewById(R.id.create_account).performClick();
        ShadowLooper.idleMainLooper();
        // The consent text is a Spanned with exactly two LinkSpans over its whole length.
        Spanned conditions = (Spanned) ((TextView) activity.findViewById(R.id.conditions_text)).getText();
        LinkSpan[] links = conditions.getSpans(0, conditions.length(), LinkSpan.class);
        assertEquals(2, links.length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_account_back).getVisibility());
        next(activity);

        type(activity, R.id.email, "not-an-email");
        // An address that fails validation leaves the activity on the email step with the error on
        // the layout, so the retype below goes into the same field.
        next(activity);
        assertEquals(activity.getString(R.string.onb_email_invalid),
                String.valueOf(((InputLayout) activity.findViewById(R.id.email_layout)).getError()));
        type(activity, R.id.email, "noor@example.com");
        next(activity);
        type(activity, R.id.name, "Noor Nieuw");
        next(activity);

        type(activity, R.id.password, "charge4you");
        // This password lacks an upper-case letter and a special character, so both rule labels
        // stay inactive and no verify-email screen appears.
        next(activity);
        assertFalse(activity.findViewById(R.id.chars_upper_case_text).isActivated());
        assertFalse(activity.findViewById(R.id.chars_special_text).isActivated());
        assertNull("a password that breaks a rule creates nothing", activity.findViewById(R.id.confirm_email_address));
        // The rule labels follow the text as it changes: the upper-case label is active before
        // next is pressed.
        type(activity, R.id.password, "Charge4You!");
        assertTrue(activity.findViewById(R.id.chars_upper_case_text).isActivated());
        next(activity);
        // Polled because the account is created by the backend call that next starts.
        await(() -> activity.findViewById(R.id.confirm_email_address) != null);
        assertEquals("noor@example.com", ((TextView) activity.findViewById(R.id.confirm_email_address)).getText().toString());

        // The confirmation link carries the key mailedKey returns for the address, and openLink
        // resolves it to AddAccountActivity. A new activity built with that intent confirms the
        // address and then starts LoginActivity.
        Intent link = openLink("https://voltway.example/sampleLinkApp/registration/confirm?key=" + mailedKey("noor@example.com"));
        assertEquals(AddAccountActivity.class.getName(), link.getComponent().getClassName());
        AddAccountActivity confirmed = Robolectric.buildActivity(AddAccountActivity.class, link).setup().get();
        await(() -> Shadows.shadowOf(confirmed).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(confirmed).getNextStartedActivity().getComponent().getClassName());

        // Logs in with the new password through LoginFragmentTest's helper; the activity finishing
        // and isLoggedIn's first value being true show that the account works.
        LoginActivity login = LoginFragmentTest.logIn(RuntimeEnvironment.getApplication(), "noor@example.com", "Charge4You!");
        assertTrue(login.isFinishing());
        assertTrue(((BaseApp) RuntimeEnvironment.getApplication()).appComponent.isLoggedIn().observable().blockingFirst());
    }

    @Test
    public void resendAfterTenSecondsAndReEnteredEmailGetTheMail() throws Exception {
        // Signs up with a misspelled domain; firstKey is the key returned for that address.
        AddAccountActivity activity = signUp("typo@exmaple.com", "Charge4You!");
        String firstKey = mailedKey("typo@exmaple.com");

        // The send-again button fades in 10 s after the mail was sent.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        // Twelve seconds of looper time pass the 10 s delay; sending again yields a key different
        // from firstKey.
        activity.findViewById(R.id.send_again).performClick();
        await(() -> activity.findViewById(R.id.send_again_sent).getVisibility() == View.VISIBLE);
        assertNotEquals(firstKey, mailedKey("typo@exmaple.com"));

        // change_email returns to the email step, and the corrected address then gets the
        // verify-email screen and a key of its own.
        activity.findViewById(R.id.change_email).performClick();
        ShadowLooper.idleMainLooper();
        type(activity, R.id.email, "typo@example.com");
        next(activity);
        await(() -> activity.findViewById(R.id.confirm_email_address) != null);
        assertEquals("typo@example.com", ((TextView) activity.findViewById(R.id.confirm_email_address)).getText().toString());
        assertNotNull(mailedKey("typo@example.com"));
    }

    @Test
    public void aRebuiltScreenKeepsItsStepAndBackGoesToTheOneBefore() {
        ActivityController<AddAccountActivity> controller = Robolectric.buildActivity(AddAccountActivity.class).setup();
        controller.get().findViewById(R.id.create_account).performClick();
        ShadowLooper.idleMainLooper();
        next(controller.get());

        // Recreated on the email step, the rebuilt activity still shows the email field, and its
        // back button leads to the consent text of the step before.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        AddAccountActivity activity = controller.get();
        assertNotNull(activity.findViewById(R.id.email));
        activity.findViewById(R.id.add_account_back).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findViewById(R.id.conditions_text));
    }

    @Test
    public void anAlreadyUsedEmailShowsItsError() throws Exception {
        // signUp returns once the error view appears; for this address the error is the in-use
        // message and no verify-email screen is shown.
        AddAccountActivity activity = signUp("driver@example.com", "Charge4You!");

        assertNull(activity.findViewById(R.id.confirm_email_address));
        assertEquals(activity.getString(R.string.onb_email_in_use),
                ((TextView) activity.findViewById(R.id.error_text)).getText().toString());
    }

    @Test
    public void aWrongRegistrationKeyShowsTheInvalidLinkError() throws Exception {
        // The link has a custom scheme and a key the backend does not accept; the activity shows
        // the invalid-link error and starts no other activity.
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class,
                openLink("sample-link://voltway/sampleLinkApp/registration/confirm?key=not-a-key")).setup().get();
        await(() -> activity.findViewById(R.id.error_text) != null);

        assertEquals(activity.getString(R.string.register_activation_link_invalid_error),
                ((TextView) activity.findViewById(R.id.error_text)).getText().toString());
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void theHomeChargingAppsCarouselLeadsToTheSameSignUp() {
        ActivityController<AddAccountActivity> controller = Robolectric.buildActivity(AddAccountActivity.class);
        // The calling activity is set on the shadow before setup(), so it is in place when the
        // activity is created; with the main activity as caller, the carousel has four pages.
        Shadows.shadowOf(controller.get()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(),
                CalmeLioMainActivity.class));
        AddAccountActivity activity = controller.setup().get();

        assertEquals(4, ((ViewPager) activity.findViewById(R.id.on_boarding_pager)).getAdapter().getCount());
        activity.findViewById(R.id.create_account).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findViewById(R.id.conditions_text));
    }

    @Test
    public void theEntrySourceOpensItsCarouselPage() {
        // The extra carries EntrySource.SESSION_HISTORY's code, and the pager opens at index 2.
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class, new Intent()
                .putExtra("com.brinobex.presentation.mobile.activity.EXTRA_SOURCE", EntrySource.SESSION_HISTORY.code))
                .setup().get();

        assertEquals(2, ((ViewPager) activity.findViewById(R.id.on_boarding_pager)).getCurrentItem());
    }
}
