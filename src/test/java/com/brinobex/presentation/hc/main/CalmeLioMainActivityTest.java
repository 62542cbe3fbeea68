package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.brinobex.data.local.model.TokenLocalEntity;
import com.brinobex.di.component.screen.HcComponent;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.chargepoint.home.HcMainViewModel;
import app.chargepoint.usecase.AvailabilityUseCase;
import app.chargepoint.usecase.ConnectionState;
import app.data.local.TokenStore;
import app.data.local.prefs.TokenPreferenceStore;
import builder.ComponentProvider;
import component.ActivityComponentBuilders;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The home-charging main screen through its own graph: four tabs, the nav controller follows the
 * bottom navigation and the shared view model, and a logged-out user is sent to add an account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CalmeLioMainActivityTest.HcApp.class)
public class CalmeLioMainActivityTest {

    /** Until BaseApp registers the home-charging graph: an application that hands out only it. */
    public static class HcApp extends Application implements ActivityComponentBuilders {
        TokenStore tokens;
        HcComponent hc;

        @Override
        public void onCreate() {
            super.onCreate();
            tokens = new TokenPreferenceStore(getSharedPreferences("token", Context.MODE_PRIVATE), new Gson());
            // The charge point is not reached over Bluetooth here: offline, firmware up to date.
            ConnectionState offline = () -> Observable.just(ConnectionState.ConnectionStatus.Charger.Offline.INSTANCE);
            AvailabilityUseCase updated = () -> Single.just(AvailabilityUseCase.Result.Updated.INSTANCE);
            hc = new HcComponent(this, Schedulers.trampoline(), Schedulers.trampoline(), tokens,
                    () -> offline, () -> updated);
        }

        @Override
        public ComponentProvider activityBuilder(Class<? extends Activity> activityClass) {
            return hc::calmeLioMainComponent;
        }
    }

    /** The tab screens are not in the build yet: blank fragments take their place. */
    static final class BlankTabs extends FragmentFactory {
        @Override
        public Fragment instantiate(ClassLoader classLoader, String className) {
            return className.startsWith("com.brinobex.presentation.hc.main.") ? new Fragment()
                    : super.instantiate(classLoader, className);
        }
    }

    private static CalmeLioMainActivity start() {
        ActivityController<CalmeLioMainActivity> controller = Robolectric.buildActivity(CalmeLioMainActivity.class);
        controller.get().getSupportFragmentManager().setFragmentFactory(new BlankTabs());
        return controller.setup().get();
    }

    @Test
    public void loggedInShowsFourTabsThatMoveTheNavController() {
        ((HcApp) RuntimeEnvironment.getApplication()).tokens.saveToken(new TokenLocalEntity("token"));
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
    public void loggedOutOpensAddAccount() {
        CalmeLioMainActivity activity = start();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddAccountActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(110, started.requestCode);
    }
}
