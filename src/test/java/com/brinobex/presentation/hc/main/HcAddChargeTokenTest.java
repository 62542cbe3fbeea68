/*
 * Opens the add-token flow from the cards tab's add button and walks it screen by screen: start
 * scan, the failed read, retry, the successful read, and the name form. It then checks the tokens
 * the charge point holds. The helpers read the flow's nav host; each step waits with at() before
 * it touches that screen's binding.
 */
package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.add_token.AddTokenNameDialogFragment;
import com.brinobex.presentation.hc.add_token.HcAddChargeTokenFlowActivity;
import com.brinobex.ui_components.views.HcPrimaryButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtons;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.ui.bindings.FragmentAddChargeTokenFailedTokenScannedBinding;
import app.ui.bindings.FragmentAddChargeTokenStepsBinding;
import app.ui.bindings.FragmentAddChargeTokenSuccessfullyTokenScannedBinding;

/**
 * Adding a charge token from the tokens tab: a card the charge point can't read shows the failed
 * step; tried again, the card it reads is named and held by the charge point.
 */
@Config(instrumentedPackages = "sandbox.hc.tokens.add")
public class HcAddChargeTokenTest extends ChargeTokensTabFixture {

    /**
     * Set by the test before at(), shown() or binding() are called.
     */
    private HcAddChargeTokenFlowActivity flow;

    /**
     * A step counts as reached only when the destination id matches and a fragment of the
     * destination's class has a view. This means a navigation that has not yet created its
     * fragment is not counted.
     */
    private boolean at(int destination) {
        NavDestination current = flow.getNavController().getCurrentDestination();
        return current.getId() == destination && shown() != null
                && shown().getClass().getName().equals(((FragmentNavigator.Destination) current).getClassName());
    }

    private Fragment shown() {
        Fragment host = flow.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Null until the primary fragment's view exists, so binding() is safe only after
        // await(at(...)).
        return shown != null && shown.getView() != null ? shown : null;
    }

    /**
     * The caller chooses the binding type. If it names the wrong one, the assignment throws
     * ClassCastException.
     */
    private <T extends ViewDataBinding> T binding() {
        return DataBindingUtil.getBinding(shown().getView());
    }

    @Test
    public void aFailedReadShowsTheFailedStepAndAReadCardIsNamedOnTheChargePoint() throws Exception {
        HcCpCardsFragment.getBinding(fragment()).addCardButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        ActivityController<HcAddChargeTokenFlowActivity> flowController =
                Robolectric.buildActivity(HcAddChargeTokenFlowActivity.class, started).setup();
        flow = flowController.get();
        await(() -> at(R.id.addChargeTokenStepsDialogFragment));

        // A card the charge point holds already can't be added: the read fails.
        HcPrimaryButtons.tap(this.<FragmentAddChargeTokenStepsBinding>binding().btnStartScan);
        // The card is presented again on every poll until the failed step shows. RFID-1 is one of
        // the fixture's two held tokens.
        await(() -> {
            device.presentCard("RFID-1");
            return at(R.id.failedTokenScannedDialogFragment);
        });
        HcPrimaryButtons.tap(this.<FragmentAddChargeTokenFailedTokenScannedBinding>binding().btnRetry);
        await(() -> at(R.id.addChargeTokenStepsDialogFragment));

        HcPrimaryButtons.tap(this.<FragmentAddChargeTokenStepsBinding>binding().btnStartScan);
        await(() -> {
            // RFID-9 is not held yet, so this read succeeds and the next screen shows its id.
            device.presentCard("RFID-9");
            return at(R.id.successfullyTokenScannedDialogFragment);
        });
        FragmentAddChargeTokenSuccessfullyTokenScannedBinding scanned = binding();
        assertEquals("RFID-9", scanned.txtRfid.getText().toString());
        HcPrimaryButtons.tap(scanned.btnNext);
        await(() -> at(R.id.addTokenNameDialogFragment));

        AddTokenNameDialogFragment.Form form = AddTokenNameDialogFragment.getBinding((AddTokenNameDialogFragment) shown());
        // With the one-letter name the submit button stays Disabled; with "Garage" the tap submits
        // the form.
        form.edtTokenName.setText("G");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HcPrimaryButtonView.ButtonState.Disabled.INSTANCE, form.btnSubmit.getState());
        form.edtTokenName.setText("Garage");
        shadowOf(Looper.getMainLooper()).idle();
        HcPrimaryButtons.tap(form.btnSubmit);
        await(flow::isFinishing);
        // The tokens are listed as id=name. The new token comes after the fixture's two, and
        // RFID-9, the card just read, is stored with the name Garage.
        assertEquals(Arrays.asList("RFID-1=Home", "RFID-2=Work", "RFID-9=Garage"), device.tokens());
        // The fixture's tearDown only ends the main activity, so the flow activity is ended here.
        flowController.pause().stop().destroy();
    }
}
