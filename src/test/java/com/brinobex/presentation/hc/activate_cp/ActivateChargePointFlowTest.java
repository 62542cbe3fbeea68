/*
 * Logs in, grants the Bluetooth permissions and turns the adapter on. It then taps Activate on the
 * main screen and starts the activation flow with the intent the main screen asked to start. The
 * test submits a wrong code and then the right one on the token sheet. After Done it passes the
 * flow's result back to the main screen, which must then start the pairing flow. await() advances
 * the main looper and sleeps in turns, so background work can finish while the UI catches up.
 * sheet() finds the fragments shown inside the flow's navigation host.
 */
package com.brinobex.presentation.hc.activate_cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.ble_connection.BLEConnectionCpFlowActivity;
import com.brinobex.presentation.hc.main.CalmeLioMainActivity;
import com.brinobex.ui_components.views.HcPrimaryButtons;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import app.core.application.BaseApp;
import app.core.ui.databinding.FragmentActivateCpInsertTokenBinding;
import app.model.Email;
import io.reactivex.schedulers.Schedulers;
import start.StartEvApp;

/**
 * Activation from the "My charge point" tab's Activate button, logged in, with the backend
 * stand-in knowing the charge point's identity code: a wrong code shows the code error and stays;
 * the right one activates the charge point at the backend, the phone keeps its serial and BLE
 * token, the success sheet answers RESULT_OK, and the main screen then opens the pairing flow.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.activate", qualifiers = "w400dp-h900dp")
public class ActivateChargePointFlowTest {

    /**
     * The class rule keeps the backend running for every step, from the login to the activation
     * call.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Each of the up to 100 rounds moves the main looper on by 100 ms and sleeps 10 ms so
     * background threads can finish. That allows up to 10 s of looper time. The final assertion
     * fails with the condition still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Only fragments whose view exists count, so a sheet that has been added but not yet drawn, or
     * already torn down, is passed over. The method returns null when no such sheet is shown.
     */
    private static <T extends Fragment> T sheet(Activity activity, Class<T> type) {
        Fragment host = ((ActivateChargePointFlowActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(shown) && shown.getView() != null) {
                return type.cast(shown);
            }
        }
        return null;
    }

    /**
     * After the code is typed, the method waits for the submit button to reach Idle before
     * tapping, because a tap during any other state would not go through.
     */
    private static void submit(ActivateChargePointFlowActivity activity, String code) throws InterruptedException {
        FragmentActivateCpInsertTokenBinding binding = ActivateCpInsertTokenDialogFragment.getBinding(sheet(activity, ActivateCpInsertTokenDialogFragment.class));
        binding.edtIdentityNumber.setText(code);
        await(() -> binding.btnSubmit.getState() == com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        HcPrimaryButtons.tap(binding.primaryButton);
    }

    @Test
    public void wrongCodeShowsTheErrorAndTheRightOneActivatesTheChargePoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and the adapter are set before any screen starts, so the screens find
        // Bluetooth already allowed and on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        ((BaseApp) app).appComponent.login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingGet();

        ActivityController<CalmeLioMainActivity> main = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        // The Activate button shows up only after the tab has loaded.
        await(() -> main.get().findViewById(R.id.primary_button) != null);
        HcPrimaryButtons.tap(main.get().findViewById(R.id.primary_button));
        // The test starts no activity itself. It takes the intent the main screen asked to start
        // for a result and reuses it below, both to build the flow and to return the result.
        Intent opened = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(ActivateChargePointFlowActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<ActivateChargePointFlowActivity> flow = Robolectric.buildActivity(ActivateChargePointFlowActivity.class, opened).setup();
        ActivateChargePointFlowActivity activity = flow.get();
        await(() -> sheet(activity, ActivateCpInsertTokenDialogFragment.class) != null);

        submit(activity, "WRONG1");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        // A wrong code must open an alert with the activation-code error message.
        assertEquals(app.getString(R.string.hc_activation_code_error_message),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.dismiss();
        assertFalse(activity.isFinishing());
        // A new store instance reads the saved value, and None shows that the refused code saved
        // nothing.
        assertEquals(ScanTargetOption.None.INSTANCE, new ChargePointConfigurationLocalStore(app).scanTarget());

        // The surrounding spaces mean the code is accepted only if the flow trims it before
        // checking.
        submit(activity, " HC42A7 ");
        await(() -> sheet(activity, ActivateCpSuccessDialogFragment.class) != null);
        // The serial and the BLE token are read back from the local store after the success sheet
        // appears.
        assertEquals(new ScanTargetOption.Some(new ScanTargetOption.ScanTarget("CP0042", "token-1")),
                new ChargePointConfigurationLocalStore(app).scanTarget());
        // Done takes taps once its short disabled pulse is over.
        com.brinobex.ui_components.views.HcPrimaryButtonView done = sheet(activity, ActivateCpSuccessDialogFragment.class).binding.primaryButton;
        await(() -> done.getState() == com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        HcPrimaryButtons.tap(done);
        // The flow finishes as soon as Done is tapped, with no wait in between.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The result is delivered for the intent the main screen started, so it is treated as the
        // answer to that request.
        shadowOf(main.get()).receiveResult(opened, Activity.RESULT_OK, null);
        Intent pairing = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(pairing);
        assertEquals(BLEConnectionCpFlowActivity.class.getName(), pairing.getComponent().getClassName());
        // Destroying both activities ends the flow and the main screen before the test returns.
        flow.destroy();
        main.pause().stop().destroy();
    }
}
