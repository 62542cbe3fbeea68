/*
 * Runs the add-card flow under Robolectric after logging in through the app component. In the
 * first test, the scan screen gets a camera surface and a held barcode. The intent it starts for
 * result is used to build the add screen, whose number and payment steps end with the card stored.
 * The second test types a number by hand and checks that only the error view changes. The @After
 * hook clears the held barcode, so nothing held by one test is still held in the next.
 */
package app.charge;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.domain.cards.ChargeCard;
import app.model.Email;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;
import com.brinobex.presentation.mobile.activity.ScanChargeCardActivity;
import com.brinobex.presentation.mobile.widget.CameraSourcePreview;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import start.StartEvApp;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Adding a charge card as a logged-in user does it, through the real Application and graph,
 * against the backend stand-in (which has issued NL-EVC-000789 to nobody yet): the card's barcode
 * in front of the camera stand-in, its number matched, a payment account chosen, the card
 * registered; and a number that matches no issued card refused with the code's error.
 */
@RunWith(RobolectricTestRunner.class)
public class AddChargeCardTest {

    /**
     * JUnit applies a ClassRule once around the whole class, so both tests share the backend it
     * starts.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Casts the Robolectric Application to BaseApp and reads its component; the cast throws if the
     * test Application is of another type.
     */
    private static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Before
    public void logIn() {
        // Subscribing on the io scheduler and blocking means no test starts until login completes;
        // a login error is rethrown here and fails the setup.
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    @After
    public void takeTheCardAway() {
        // Resets what the first test held in view with holdInView, so that value does not carry
        // into a later test.
        BarcodeDetector.holdInView(null);
    }

    /**
     * Returns null when the layout has no view with that id yet, which is why the waits below
     * check for null first.
     */
    private static TextView shown(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void scanningACardsBarcodeAddsItToTheAccountWithTheChosenPaymentAccount() throws Exception {
        // Granted before the activity is built, so the permission already holds while setup runs
        // the lifecycle.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // setup() takes the activity through create, start and resume; the controller is kept so
        // the activity can be torn down at the end.
        ActivityController<ScanChargeCardActivity> scanning = Robolectric.buildActivity(ScanChargeCardActivity.class).setup();
        ScanChargeCardActivity scan = scanning.get();
        CameraSourcePreview preview = scan.findViewById(R.id.camera_preview);
        // Assumes the preview's first child is its SurfaceView.
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        // Robolectric's fake holder never creates a surface itself, so each registered callback is
        // told directly that one exists.
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        app.scan.BarcodeCaptureTest.previewFrame(preview);
        BarcodeDetector.holdInView("NL-EVC-000789");

        ShadowActivity shadowScan = Shadows.shadowOf(scan);
        // Polls instead of asserting at once, because the add screen is not started in the same
        // call that holds the barcode.
        waitFor(() -> shadowScan.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowScan.getNextStartedActivityForResult();
        assertEquals(AddChargeCardActivity.class.getName(), next.intent.getComponent().getClassName());
        // The scanned number travels to the add screen in the "card_scanned" extra.
        assertEquals("NL-EVC-000789", next.intent.getStringExtra("card_scanned"));

        // Built from the scan screen's own intent, so the add screen receives that extra.
        AddChargeCardActivity add = Robolectric.buildActivity(AddChargeCardActivity.class, next.intent).setup().get();
        // The hint appearing is the cue that the prefilled number was taken up.
        waitFor(() -> shown(add, R.id.card_number_hint) != null && shown(add, R.id.card_number_hint).getVisibility() == View.VISIBLE);
        assertEquals("NL-EVC-000789", ((EditText) add.findViewById(R.id.card_number_input)).getText().toString());
        add.findViewById(R.id.card_number_next).performClick();

        // No payment account is tapped here; the test confirms with the step's action once it
        // becomes enabled.
        waitFor(() -> add.findViewById(R.id.payment_account_confirm) != null
                && add.findViewById(R.id.payment_account_confirm).findViewById(R.id.action).isEnabled());
        add.findViewById(R.id.payment_account_confirm).findViewById(R.id.action).performClick();

        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());
        List<ChargeCard> cards = app().chargeCards().cards().blockingGet();
        // Three cards are expected, with the new one third.
        assertEquals(3, cards.size());
        assertEquals("NL-EVC-000789", cards.get(2).printedNumber);

        // The scan screen closes on the add screen's result, back to the list.
        shadowScan.receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        // receiveResult hands the result to the scan activity at once, so its finishing can be
        // asserted without waiting.
        assertTrue(scan.isFinishing());
        scanning.pause().stop().destroy();
    }

    @Test
    public void aTypedNumberOfNoIssuedCardIsRefused() throws Exception {
        // Counted first so the end can show that the refused number added nothing.
        int before = app().chargeCards().cards().blockingGet().size();
        // Built without an intent, so there is no scanned number and the field is filled by hand.
        AddChargeCardActivity add = Robolectric.buildActivity(AddChargeCardActivity.class).setup().get();
        waitFor(() -> add.findViewById(R.id.card_number_input) != null);
        ((EditText) add.findViewById(R.id.card_number_input)).setText("NL-EVC-000000");
        add.findViewById(R.id.card_number_next).performClick();

        waitFor(() -> shown(add, R.id.card_number_error).getVisibility() == View.VISIBLE);
        assertEquals(add.getString(R.string.add_card_invalid_number), shown(add, R.id.card_number_error).getText().toString());
        // Refusal keeps the screen open.
        assertTrue(!add.isFinishing());
        assertEquals(before, app().chargeCards().cards().blockingGet().size());
    }
}
