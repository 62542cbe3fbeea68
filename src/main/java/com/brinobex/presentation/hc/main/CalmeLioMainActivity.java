package com.brinobex.presentation.hc.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.brinobex.di.component.screen.CalmeLioMainComponent;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.ble_connection.BLEConnectionCpFlowActivity;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.calmelio.ui.listeners.AddAccountObserver;
import app.calmelio.ui.listeners.BottomNavObserver;
import app.chargepoint.home.HcMainViewModel;
import app.chargepoint.usecase.CpConnection;
import app.flow.handlers.ConnectedActivityTracker;
import builder.ComponentBuilder;
import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;

/**
 * The home-charging app's main screen: the tabs my charge point, sessions, cards and more over a
 * bottom navigation. It owns the view model the tabs share (HcMainViewModel): a logged-out user
 * is sent to the add-account flow, and a tab the view model selects is selected in the bottom
 * navigation. It hands its fragments their component builders. While it exists it counts as an
 * activity that needs the charge point (ConnectedActivityTracker): it follows the Bluetooth adapter
 * and connects to the activated charge point; a banner over the tabs shows when Bluetooth is off.
 */
public final class CalmeLioMainActivity extends ConnectedActivityTracker implements FragmentComponentBuilders {

    /** The tag the Bluetooth pairing sheet is shown under over the tabs. */
    public static final String PAIRING_FRAGMENT_TAG = "BLEPairingToCpDialogFragment";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentBuilders;

    /** The connection to the home charge point, and the scheduler its scan starts on. */
    @Inject
    public CpConnection cpConnection;
    @Inject
    public Scheduler connectionScheduler;

    public CalmeLioMainBinding binding;
    public HcMainViewModel viewModel;
    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalmeLioMainComponent component = (CalmeLioMainComponent) ((ActivityComponentBuilders) getApplication())
                .activityBuilder(CalmeLioMainActivity.class).component();
        component.inject(this);

        // Created here with the factory first: the tab fragments look the shared view model up
        // in this activity without one.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HcMainViewModel.class);

        binding = CalmeLioMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHost.getNavController();
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

        viewModel.getSelectedTabData().observe(this, new BottomNavObserver<>(this));
        viewModel.getLoginStateData().observe(this, new AddAccountObserver<>(this));

        // The activity count went to 1 in super.onCreate, so the connection follows the devices
        // found; now it follows the adapter and looks for the charge point.
        cpConnection.initBle();
        cpConnection.initConnection(connectionScheduler);
    }

    public static CalmeLioMainBinding getBinding(CalmeLioMainActivity activity) {
        return activity.binding;
    }

    /** Takes the pairing sheet away, if it is showing. */
    public void removePairingFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment pairing = fragmentManager.findFragmentByTag(PAIRING_FRAGMENT_TAG);
        if (pairing != null) {
            fragmentManager.beginTransaction().remove(pairing).commitAllowingStateLoss();
        }
    }

    /**
     * A charge point activated (the activation flow, request 1001, answered RESULT_OK): the phone
     * now holds its serial and BLE token, so the pairing flow looks for it and connects.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            startActivity(new android.content.Intent(this, BLEConnectionCpFlowActivity.class));
        }
    }

    @Override
    public ComponentBuilder fragmentBuilder(Class<? extends Fragment> fragmentClass) {
        Provider<ComponentBuilder> builder = fragmentBuilders.get(fragmentClass);
        if (builder == null) {
            throw new UnsupportedOperationException("builder not found " + fragmentClass);
        }
        return builder.get();
    }
}
