/*
 * Builds the activation flow's wiring from one shared HcComponent: Builder.component makes a new
 * component on each call, and activateActivityBuilder hands back that same instance. inject sets
 * both of the activity's factory fields, each from a fresh map. The activation use case is fetched
 * once, while inject runs. The application and io scheduler are read from hcComponent only when
 * their suppliers are called.
 */
package com.brinobex.di.component.screen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.brinobex.presentation.hc.activate_cp.ActivateChargePointFlowActivity;
import com.brinobex.presentation.hc.activate_cp.ActivateCpInsertTokenDialogFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.activation.viewmodel.ActivateCpViewModel;
import app.activation.viewmodel.ActivateCpViewModelProvider;
import app.core.di.module.activity.factory.ViewModelFactory;
import app.di.providers.ChargePointMarker;
import builder.ComponentBuilder;
import builder.ComponentProvider;
import builder.ModuleComponentBuilder;
import fragment.FragmentBuilderMap;
import ui.injection.ActivateCpInsertTokenDialogInjector;

/**
 * The activation flow's component: the factory of the flow's shared view model (ActivateCpViewModel,
 * activation through the backend) and the builders of the flow's sheets.
 */
public final class ActivateChargePointComponent {

    public final HcComponent hcComponent;

    public ActivateChargePointComponent(HcComponent hcComponent) {
        this.hcComponent = hcComponent;
    }

    /** The activity's own builder, which injects it. */
    public ComponentProvider<ActivateChargePointComponent> activateActivityBuilder() {
        return () -> this;
    }

    /**
     * The raw Provider cast lets the typed view model provider be stored as Provider<ViewModel> in
     * the map; the cast is unchecked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(ActivateChargePointFlowActivity activity) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // Only ActivateCpViewModel gets a creator, so the map holds no other view model class.
        creators.put(ActivateCpViewModel.class, (Provider) new ActivateCpViewModelProvider(() -> hcComponent.application,
                hcComponent.activationUseCase(), () -> hcComponent.ioScheduler));
        activity.viewModelFactory = new ViewModelFactory(creators);
        Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragments = new HashMap<>();
        // Builder::new makes a fresh injector builder each time the map's provider is asked for
        // one.
        fragments.put(ActivateCpInsertTokenDialogFragment.class, ActivateCpInsertTokenDialogInjector.Builder::new);
        activity.fragmentComponentBuilders = new FragmentBuilderMap(fragments);
    }

    /** What the activity asks the application for; the module (ChargePointMarker) carries nothing. */
    public static final class Builder implements ModuleComponentBuilder<ActivateChargePointComponent, ChargePointMarker> {
        private final HcComponent hcComponent;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public ModuleComponentBuilder<ActivateChargePointComponent, ChargePointMarker> module(ChargePointMarker module) {
            // Returns itself unchanged, so the module passed in has no effect on the built
            // component.
            return this;
        }

        @Override
        public ActivateChargePointComponent component() {
            return new ActivateChargePointComponent(hcComponent);
        }
    }
}
