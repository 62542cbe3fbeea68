/*
 * Each test starts logged in with the charge point connected and the cards tab showing its two
 * tokens. Setup grants the two Bluetooth permissions, turns the adapter on, starts the device
 * advertising, and saves the scan target and login token in the app's stores. It then builds the
 * main activity, waits for the connection to reach Active.Finishing, and selects the cards tab.
 * The helpers read the cards fragment's list; they poll with await and return null instead of
 * failing while the fragment or a view is not there yet.
 */
package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.data.local.model.TokenLocalEntity;
import com.brinobex.home_charging.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.core.application.BaseApp;
import standin.ble.ChargePointDevice;

/**
 * The charge tokens tab through the app's own Application and graph, logged in, with the charge
 * point stand-in connected and holding two tokens. Each test class that extends it needs a sandbox
 * of its own (@Config(instrumentedPackages) naming an unused package): each real Application's
 * charge point connection stays subscribed to the static activity count for its sandbox's life.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ChargeTokensTabFixture {

    /**
     * Protected so that subclasses can act on the charge point itself, for example by presenting a
     * card or reading the tokens it holds.
     */
    protected ChargePointDevice device;
    protected ActivityController<CalmeLioMainActivity> controller;
    protected CalmeLioMainActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The serial and token are the same ones saved as the scan target below. The two tokens
        // added here are the two rows that setUp waits for: RFID-1 named Home and RFID-2 named
        // Work.
        device = new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1")
                .withToken("RFID-1", "Home").withToken("RFID-2", "Work");
        device.startAdvertising();
        new ChargePointConfigurationLocalStore(app).saveScanTarget(new ScanTargetOption.ScanTarget("CP0042", "token-1"));
        ((BaseApp) app).appComponent.tokenStore.saveToken(new TokenLocalEntity("token"));

        // The device is already advertising and the stores are filled before the activity is
        // built, so the screen's first read of the login and scan target finds them.
        controller = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        activity = controller.get();
        // The tab switch waits for this status, so the cards tab opens on a connected charge
        // point.
        HcConnectionTest.awaitStatus(activity, ConnectionStatus.Active.Finishing.INSTANCE);
        CalmeLioMainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.hc_cards);
        await(() -> fragment() != null && rows().getChildCount() == 2);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Returns null until the nav host's primary fragment is the cards fragment and its view
     * exists, so it can be used inside await conditions.
     */
    protected HcCpCardsFragment fragment() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof HcCpCardsFragment && shown.getView() != null ? (HcCpCardsFragment) shown : null;
    }

    /**
     * Assumes fragment() is non-null. Call it only after setUp, or after an await that checked
     * fragment().
     */
    protected RecyclerView rows() {
        return HcCpCardsFragment.getBinding(fragment()).cardsList.list;
    }

    /**
     * The row is a laid-out child of the list, not an adapter position. Returns null when the row
     * has no name view.
     */
    protected String name(int row) {
        TextView name = rows().getChildAt(row).findViewById(R.id.txt_name);
        return name == null ? null : name.getText().toString();
    }

    protected boolean marked(int row) {
        return rows().getChildAt(row).findViewById(R.id.img_selected).getVisibility() == View.VISIBLE;
    }

    /** Runs the main looper (and the Bluetooth work it waits for) until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 s of real time. Each pass moves the main looper's clock 100 ms and
        // then sleeps 10 ms, so that Bluetooth work on other threads can post back.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20); System.nanoTime() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Checks the condition once more after the loop, so a timeout fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    /** Picks an entry of the row's menu. */
    protected void menu(int row, int item) {
        ((Toolbar) rows().getChildAt(row).findViewById(R.id.item_bar)).getMenu().performIdentifierAction(item, 0);
        // Runs the work that the menu action posted, so the caller sees its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the latest android.app.AlertDialog that Robolectric recorded.
     * A dialog of that type must already have been shown.
     */
    protected static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
