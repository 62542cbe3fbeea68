package com.brinobex.di.component.screen;

import androidx.lifecycle.ViewModel;

import com.brinobex.presentation.hc.ble_connection.BLEConnectionCpFlowActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.core.di.module.activity.factory.ViewModelFactory;
import app.di.providers.ChargeAlerts;
import app.hc.connection.viewmodel.PairToCpViewModel;
import app.hc.connection.viewmodel.PairViewModelFactory;
import builder.ComponentProvider;
import builder.ModuleComponentBuilder;
import fragment.FragmentBuilderMap;

/**
 * The pairing flow's component: the factory of the flow's shared view model (PairToCpViewModel,
 * over the charge point connection and the activation). The flow's sheets need no builders.
 */
public final class BLEConnectionCpFlowComponent {

    public final HcComponent hcComponent;

    public BLEConnectionCpFlowComponent(HcComponent hcComponent) {
        this.hcComponent = hcComponent;
    }

    /** The activity's own builder, which injects it. */
    public ComponentProvider<BLEConnectionCpFlowComponent> bleConnectFlowActivityBuilder() {
        return () -> this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(BLEConnectionCpFlowActivity activity) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(PairToCpViewModel.class, (Provider) new PairViewModelFactory(() -> hcComponent.application,
                hcComponent.activationUseCase(), hcComponent.connectionState, () -> hcComponent.configurationStore,
                () -> hcComponent.ioScheduler, () -> hcComponent.uiScheduler));
        activity.viewModelFactory = new ViewModelFactory(creators);
        activity.fragmentComponentBuilders = new FragmentBuilderMap(new HashMap<>());
    }

    /** What the activity asks the application for; the module (ChargeAlerts) carries nothing. */
    public static final class Builder implements ModuleComponentBuilder<BLEConnectionCpFlowComponent, ChargeAlerts> {
        private final HcComponent hcComponent;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public ModuleComponentBuilder<BLEConnectionCpFlowComponent, ChargeAlerts> module(ChargeAlerts module) {
            return this;
        }

        @Override
        public BLEConnectionCpFlowComponent component() {
            return new BLEConnectionCpFlowComponent(hcComponent);
        }
    }
}
