package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import com.brinobex.data.local.model.TokenLocalEntity;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.chargepoint.home.HcMainViewModel;
import app.core.application.BaseApp;

/**
 * The home-charging main screen through the app's own Application and graph: four tabs, the nav
 * controller follows the bottom navigation and the shared view model, and a logged-out user is
 * sent to add an account.
 */
@RunWith(RobolectricTestRunner.class)
public class CalmeLioMainActivityTest {

    /** Starts the screen and waits until the shared view model has read the login state. */
    static CalmeLioMainActivity start() throws InterruptedException {
        CalmeLioMainActivity activity = Robolectric.buildActivity(CalmeLioMainActivity.class).setup().get();
        for (int i = 0; i < 500 && activity.viewModel.getLoginStateData().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void loggedInShowsFourTabsThatMoveTheNavController() throws Exception {
        ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.tokenStore.saveToken(new TokenLocalEntity("token"));
        CalmeLioMainActivity activity = start();

        Menu tabs = CalmeLioMainActivity.getBinding(activity).bottomNavigation.getMenu();
        assertEquals(4, tabs.size());
        assertEquals(R.id.hc_my_charge_point, tabs.getItem(0).getItemId());
        assertEquals(R.id.hc_sessions, tabs.getItem(1).getItemId());
        assertEquals(R.id.hc_cards, tabs.getItem(2).getItemId());
        assertEquals(R.id.hc_more, tabs.getItem(3).getItemId());
        assertEquals(R.id.hc_my_charge_point, activity.navController.getCurrentDestination().getId());

        CalmeLioMainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.hc_more);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.hc_more, activity.navController.getCurrentDestination().getId());

        // A tab the shared view model selects is selected in the bottom navigation too.
        activity.viewModel.selectTab(HcMainViewModel.HcTab.CardsTab.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.hc_cards, activity.navController.getCurrentDestination().getId());

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loggedOutOpensAddAccount() throws Exception {
        CalmeLioMainActivity activity = start();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddAccountActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(110, started.requestCode);
    }
}
