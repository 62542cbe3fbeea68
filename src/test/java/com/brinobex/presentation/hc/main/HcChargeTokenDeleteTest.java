package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.brinobex.home_charging.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * Deleting a charge token from the tokens tab: confirmed, it is removed from the charge point;
 * a deletion the charge point refuses shows the error in place of the progress.
 */
@Config(instrumentedPackages = "sandbox.hc.tokens.delete")
public class HcChargeTokenDeleteTest extends ChargeTokensTabFixture {

    @Test
    public void deletesATokenOnTheChargePointAfterConfirmingAndShowsWhenItCannot() throws Exception {
        menu(0, R.id.action_delete);
        confirm();
        await(() -> rows().getChildCount() == 1 && "Work".equals(name(0)));
        assertEquals(Arrays.asList("RFID-2=Work"), device.tokens());

        device.forgetToken("RFID-2");
        menu(0, R.id.action_delete);
        confirm();
        await(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing()
                && activity.getString(R.string.hc_delete_card_error_message).equals(
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString()));
        // The "Deleting" progress is gone behind the error.
        await(() -> fragment().getParentFragmentManager().findFragmentByTag(activity.getString(R.string.hc_deleting)) == null);
    }
}
