package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brinobex.home_charging.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.ui.items.ManagementItem;

/**
 * Charge point management, opened from the More tab's management row: the charge point's access
 * preference, and the firmware row with its red dot as the firmware is older than the backend's.
 */
@Config(instrumentedPackages = "sandbox.hc.management")
public class HcChargePointManagementTest extends HcManagementFixture {

    @Test
    public void showsTheAccessPreferenceAndTheFirmwareRowWithItsRedDot() throws Exception {
        openManagement();
        assertEquals(activity.getString(R.string.hc_access_preference), text(0, R.id.txt_title));
        ChargeTokensTabFixture.await(() -> activity.getString(R.string.hc_charge_cards).equals(text(0, R.id.txt_subtitle)));
        assertEquals(activity.getString(R.string.hc_firmware_updates), text(2, R.id.txt_title));
        View firmwareRow = list().getChildAt(2);
        ManagementItem.ViewHolder holder = (ManagementItem.ViewHolder) list().getChildViewHolder(firmwareRow);
        assertEquals(R.drawable.ic_red_dot, holder.binding.mItem.iconRes);
    }
}
