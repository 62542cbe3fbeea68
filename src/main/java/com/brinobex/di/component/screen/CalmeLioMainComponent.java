/*
 * Wires CalmeLioMainActivity from the shared HcComponent. inject gives the activity four things: a
 * view model factory, a map of fragment injector builders, the charge point connection and the UI
 * scheduler. The view model factory has a creator for HcMainViewModel only, and that creator comes
 * from HcComponent.mainViewModelFactory. Fragments later get their injector builders from the map
 * that fragmentBuilders builds.
 */
package com.brinobex.di.component.screen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.brinobex.presentation.hc.main.CalmeLioMainActivity;
import com.brinobex.presentation.hc.main.HcCpCardsFragment;
import com.brinobex.presentation.hc.main.HcMoreFragment;
import com.brinobex.presentation.hc.faq_legal.HcFaqsLegalFragment;
import com.brinobex.presentation.hc.access_preferences.HcChargePointManagementFragment;
import com.brinobex.presentation.hc.access_preferences.HcChargePointAccessPreferenceFragment;
import com.brinobex.presentation.hc.token_name.EditTokenNameDialogFragment;
import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.home.HcMainViewModel;
import app.core.di.module.activity.factory.ViewModelFactory;
import builder.ComponentBuilder;
import ui.injection.EditTokenNameDialogFragmentInjector;
import ui.injection.HcMoreFragmentInjector;
import ui.injection.HcFaqsLegalFragmentInjector;
import ui.injection.HcChargePointManagementFragmentInjector;
import ui.injection.HcChargePointAccessPreferenceFragmentInjector;
import ui.injection.HcCpCardsFragmentInjector;
import ui.injection.HCMyChargePointFragmentInjector;

/**
 * The home-charging main screen's component: its view model factory, and the builders its tab
 * fragments ask it for.
 */
public final class CalmeLioMainComponent {

    /**
     * Every dependency passed to the activity and to the fragment builders comes from this one
     * graph.
     */
    public final HcComponent hcComponent;

    public CalmeLioMainComponent(HcComponent hcComponent) {
        this.hcComponent = hcComponent;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(CalmeLioMainActivity activity) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The raw cast lets the typed factory fill a Provider<ViewModel> slot without a
        // compile-time check, which is why the warnings are suppressed. A new factory is made on
        // each inject call.
        creators.put(HcMainViewModel.class, (Provider) hcComponent.mainViewModelFactory());
        activity.viewModelFactory = new ViewModelFactory(creators);
        // fragmentBuilders makes a new map on each call, so the activity gets a table of its own.
        activity.fragmentBuilders = fragmentBuilders();
        // The activity gets the same connection object that HcComponent holds, not a new one.
        activity.cpConnection = hcComponent.cpConnection;
        // connectionScheduler is the UI scheduler, not the io one.
        activity.connectionScheduler = hcComponent.uiScheduler;
    }

    /**
     * One entry per tab fragment injector; the activity reports a request for any other fragment as
     * unsupported.
     */
    public Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentBuilders() {
        Map<Class<? extends Fragment>, Provider<ComponentBuilder>> builders = new HashMap<>();
        // Each value is a Provider, so every get() makes a fresh builder, and no builder state is
        // shared between fragments.
        builders.put(HCMyChargePointFragment.class, () -> new HCMyChargePointFragmentInjector.Builder(hcComponent));
        builders.put(HcCpCardsFragment.class, () -> new HcCpCardsFragmentInjector.Builder(hcComponent));
        builders.put(EditTokenNameDialogFragment.class, () -> new EditTokenNameDialogFragmentInjector.Builder(hcComponent));
        builders.put(HcMoreFragment.class, () -> new HcMoreFragmentInjector.Builder(hcComponent));
        // The FAQ builder is the only one made without the HcComponent. It uses its no-argument
        // constructor.
        builders.put(HcFaqsLegalFragment.class, HcFaqsLegalFragmentInjector.Builder::new);
        builders.put(HcChargePointManagementFragment.class, () -> new HcChargePointManagementFragmentInjector.Builder(hcComponent));
        builders.put(HcChargePointAccessPreferenceFragment.class, () -> new HcChargePointAccessPreferenceFragmentInjector.Builder(hcComponent));
        return builders;
    }
}
