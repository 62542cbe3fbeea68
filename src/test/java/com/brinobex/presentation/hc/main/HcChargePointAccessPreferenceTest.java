package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.RadioButton;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.access_preferences.HcChargePointAccessPreferenceFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The access preference screen, reached from charge point management's access row: charge cards
 * with their count as the charge point holds it; picking Plug&Charge and then charge cards again
 * changes what the charge point holds; with the charge point disconnected the screen returns to
 * the More tab.
 */
@Config(instrumentedPackages = "sandbox.hc.access")
public class HcChargePointAccessPreferenceTest extends HcManagementFixture {

    private RadioButton radio(int id) {
        return list().getChildAt(0).findViewById(id);
    }

    @Test
    public void switchesWhatTheChargePointHoldsAndBackAndLeavesWhenDisconnected() throws Exception {
        openManagement();
        list().getChildAt(0).performClick();
        ChargeTokensTabFixture.await(() -> shown() instanceof HcChargePointAccessPreferenceFragment && list().getChildCount() == 2);
        assertTrue(radio(R.id.radio_btn_charge_cards).isChecked());
        assertEquals(activity.getString(R.string.hc_you_have_n_cards, 2), text(1, R.id.txt_message));

        radio(R.id.radio_btn_plug_charge).performClick();
        ChargeTokensTabFixture.await(() -> device.chargingMode() == 0 && list().getChildCount() == 1);
        assertTrue(radio(R.id.radio_btn_plug_charge).isChecked());

        radio(R.id.radio_btn_charge_cards).performClick();
        ChargeTokensTabFixture.await(() -> device.chargingMode() == 1 && list().getChildCount() == 2);

        shadowOf(adapter).setEnabled(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        ChargeTokensTabFixture.await(() -> shown() instanceof HcMoreFragment);
    }
}
