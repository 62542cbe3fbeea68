/*
 * Drives a rename through the tokens tab with the helpers inherited from ChargeTokensTabFixture:
 * it opens the second row's edit action, waits for the name dialog and reads its field. It then
 * shows the save button disabled for a one-letter name, saves a longer one, and waits for the
 * dialog to close and the list to update before comparing the charge point's tokens.
 */
package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.token_name.EditTokenNameDialogFragment;
import com.brinobex.ui_components.views.HcPrimaryButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtons;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Renaming a charge token from the tokens tab: a name shorter than three letters can't be saved;
 * a saved name is what the charge point holds and the list shows.
 */
@Config(instrumentedPackages = "sandbox.hc.tokens.rename")
public class HcChargeTokenRenameTest extends ChargeTokensTabFixture {

    /**
     * Looks among the nav host's child fragments, because the dialog is shown there.
     */
    private EditTokenNameDialogFragment dialog() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment shown : host.getChildFragmentManager().getFragments()) {
            // A dialog without a view counts as absent, so the waits below read it as not open yet
            // or already dismissed, and getBinding is never reached for a dialog that has no view.
            if (shown instanceof EditTokenNameDialogFragment && shown.getView() != null) {
                return (EditTokenNameDialogFragment) shown;
            }
        }
        return null;
    }

    @Test
    public void renamesATokenOnTheChargePointAndRefusesAOneLetterName() throws Exception {
        menu(1, R.id.action_edit_card);
        await(() -> dialog() != null);
        EditText name = EditTokenNameDialogFragment.getBinding(dialog()).edtTokenName;
        assertEquals("Work", name.getText().toString());

        // The name drops from four letters to one, below the three-letter minimum.
        name.setText("W");
        // Idling the main looper lets whatever reacts to the text change run before the button's
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HcPrimaryButtonView.ButtonState.Disabled.INSTANCE, EditTokenNameDialogFragment.getBinding(dialog()).btnSave.getState());

        name.setText("Garage");
        HcPrimaryButtons.tap(EditTokenNameDialogFragment.getBinding(dialog()).btnSave);
        // A null dialog() means it was dismissed after saving.
        await(() -> dialog() == null && rows().getChildCount() == 2 && "Garage".equals(name(1)));
        assertEquals(Arrays.asList("RFID-1=Home", "RFID-2=Garage"), device.tokens());
    }
}
