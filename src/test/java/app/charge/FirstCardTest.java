/*
 * Builds MainActivity and reads what it starts through Robolectric's shadows. Request code 111
 * means the first-card screen and 110 the add-account flow. No login happens in @Before: the first
 * two tests log in before MainActivity is built, the third logs in after it. The started helper
 * drains the application's started-intent queue until it finds the wanted screen. The first test
 * drains the whole queue to show the migration alert never appears. The last test polls for about
 * a second, counting every start-for-result by request code, so a repeated start is caught.
 */
package app.charge;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.core.application.BaseApp;
import app.model.Email;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.LoginActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.brinobex.presentation.mobile.activity.NewAlertActivity;
import com.brinobex.presentation.mobile.activity.OnBoardingChargeTokenActivity;

import app.account.onboarding.LoginFragmentTest;
import start.StartEvApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * A logged-in account without a usable charge card, through the real Application and graph
 * against the backend stand-in: the main screen sends it to the first-card screen (111), whose
 * skip answers 10; an account whose only card this app no longer supports is shown the migration
 * alert with that card.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCardTest {

    /**
     * One backend serves all three tests.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Blocks until login completes; a failure is rethrown into the test.
     */
    private static void logIn(String email) {
        ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.login().login(new Email(email), "Secret123!")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    /** The next activity started for the given class; the intents started before it are passed over. */
    private static Intent started(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda store its find, since a local captured by a lambda
        // must stay effectively final.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each intent read is removed from the queue, so ones for other screens are dropped.
            // The loop stops at the first match or when the queue is empty, and waitFor polls
            // again.
            while (found[0] == null && (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents without a component are skipped.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Returns the intent MainActivity used, so the first-card screen can be built exactly as it
     * was asked for.
     */
    private static Intent firstCardScreenOpenedByMain() throws InterruptedException {
        ShadowActivity main = Shadows.shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> main.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = main.getNextStartedActivityForResult();
        assertEquals(111, next.requestCode);
        assertEquals(OnBoardingChargeTokenActivity.class.getName(), next.intent.getComponent().getClassName());
        return next.intent;
    }

    @Test
    public void anAccountWithoutCardsIsSentToTheFirstCardScreenWhichItMaySkip() throws Exception {
        logIn("fresh@example.com");
        OnBoardingChargeTokenActivity onboarding = Robolectric.buildActivity(OnBoardingChargeTokenActivity.class, firstCardScreenOpenedByMain()).setup().get();
        // Sleeping and then running the main looper gives the screen time to start anything it
        // would start, before the queue is checked.
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent next;
        // Drains every intent started so far; none may open the alert.
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(!next.getComponent().getClassName().equals(NewAlertActivity.class.getName()));
        }

        // Skipping sets the result code and finishes at once, with no waiting.
        onboarding.findViewById(R.id.onboarding_skip).performClick();
        assertEquals(OnBoardingChargeTokenActivity.RESULT_SKIP, Shadows.shadowOf(onboarding).getResultCode());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void anAccountWhoseCardMovedIsShownTheMigrationAlertWithThatCard() throws Exception {
        logIn("moving@example.com");
        OnBoardingChargeTokenActivity onboarding = Robolectric.buildActivity(OnBoardingChargeTokenActivity.class, firstCardScreenOpenedByMain()).setup().get();
        // The alert is opened by the first-card screen; intents for other screens are passed over.
        Intent alertIntent = started(NewAlertActivity.class);

        NewAlertActivity alert = Robolectric.buildActivity(NewAlertActivity.class, alertIntent).setup().get();
        // The content becomes visible only after loading, so its text is checked afterwards.
        waitFor(() -> alert.findViewById(R.id.alert_content).getVisibility() == View.VISIBLE);
        // The message is formatted with the moved card's printed number.
        assertEquals(alert.getString(R.string.tokens_alert_one_card, "NL-OLD-000999"),
                ((TextView) alert.findViewById(R.id.alert_message)).getText().toString());

        alert.findViewById(R.id.alert_primary).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The primary button starts a VIEW intent for the migration download URL resource.
        Intent browser = Shadows.shadowOf(alert).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(alert.getString(R.string.migration_download_url_android), browser.getDataString());
    }

    @Test
    public void loggingInFromAMainScreenBuiltLoggedOutOpensTheFirstCardScreenOnce() throws Exception {
        ShadowActivity main = Shadows.shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> main.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult addAccount = main.getNextStartedActivityForResult();
        // Built logged out, MainActivity first asks for an account with request code 110.
        assertEquals(110, addAccount.requestCode);

        // The login screen finishes once it has logged in.
        LoginActivity login = LoginFragmentTest.logIn(RuntimeEnvironment.getApplication(), "fresh@example.com", "Secret123!");
        assertTrue(login.isFinishing());
        // Delivers the add-account result OK with no data, as the login screen would.
        main.receiveResult(addAccount.intent, Activity.RESULT_OK, null);
        int onboardings = 0;
        int accounts = 0;
        // Twenty rounds of 50 ms, draining the queue in each, so a start that arrives late is
        // still counted.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult next;
            while ((next = main.getNextStartedActivityForResult()) != null) {
                if (next.requestCode == 111) onboardings++;
                if (next.requestCode == 110) accounts++;
            }
        }
        // Exactly one first-card request, and the add-account screen is not asked for again.
        assertEquals(1, onboardings);
        assertEquals(0, accounts);
    }
}
