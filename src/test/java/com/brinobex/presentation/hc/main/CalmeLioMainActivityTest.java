package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import com.brinobex.data.local.model.TokenLocalEntity;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;
import com.brinobex.presentation.mobile.activity.LoginActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.account.onboarding.LoginFragmentTest;
import app.chargepoint.home.HcMainViewModel;
import app.core.application.BaseApp;
import start.StartEvApp;

/**
 * The home-charging main screen through the app's own Application and graph: four tabs, the nav
 * controller follows the bottom navigation and the shared view model, and a logged-out user is
 * sent to add an account, where an existing account logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class CalmeLioMainActivityTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /** Starts the screen and waits until the shared view model has read the login state. */
    static ActivityController<CalmeLioMainActivity> start() throws InterruptedException {
        ActivityController<CalmeLioMainActivity> controller = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        for (int i = 0; i < 500 && controller.get().viewModel.getLoginStateData().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    @Test
    public void loggedInShowsFourTabsThatMoveTheNavController() throws Exception {
        ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.tokenStore.saveToken(new TokenLocalEntity("token"));
        CalmeLioMainActivity activity = start().get();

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
    public void loggedOutOpensAddAccountWhereAnAccountLogsIn() throws Exception {
        ActivityController<CalmeLioMainActivity> main = start();
        CalmeLioMainActivity activity = main.get();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddAccountActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(110, started.requestCode);

        // The carousel's top bar offers "log in"; the login's result goes back through add-account,
        // in front of the main screen, which stops meanwhile.
        main.pause().stop();
        ActivityController<AddAccountActivity> controller = Robolectric.buildActivity(AddAccountActivity.class, started.intent);
        shadowOf(controller.get()).setCallingActivity(activity.getComponentName());
        AddAccountActivity addAccount = controller.setup().get();
        LoginActivity login = LoginFragmentTest.logIn(addAccount, "driver@example.com", "Secret123!");
        shadowOf(addAccount).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), null);
        assertTrue(addAccount.isFinishing());
        main.restart();
        shadowOf(activity).receiveResult(started.intent, shadowOf(addAccount).getResultCode(), null);
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HcMainViewModel.LoginState.LoggedIn.INSTANCE, activity.viewModel.getLoginStateData().getValue());
        assertEquals(R.id.hc_my_charge_point, activity.navController.getCurrentDestination().getId());
        // Add-account doesn't open again: the one start left is add-account's of the login.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
