/*
 * Gives HcAddChargeTokenFlowActivity its view model factory. The activity gets this component
 * through Builder: module ignores its argument, and component wraps the HcComponent.
 * addTokenFlowActivityBuilder returns this same instance. inject makes the authorize use case
 * factory once, and AddTokenViewModel is built from HcComponent's application, schedulers and
 * charge point configuration plus that use case.
 */
package com.brinobex.di.component.screen;

import androidx.lifecycle.ViewModel;

import com.brinobex.presentation.hc.add_token.HcAddChargeTokenFlowActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.usecase.AuthorizeUseCaseFactory;
import app.chargepoint.usecase.AuthorizeUseCase;
import app.core.di.module.activity.factory.ViewModelFactory;
import app.di.providers.ChargeSchedule;
import app.token.viewmodel.AddTokenViewModel;
import builder.ComponentProvider;
import builder.ModuleComponentBuilder;

/**
 * The add charge token flow's component: the factory of the flow's view model, shared by the
 * flow's dialogs through the activity.
 */
public final class HcAddChargeTokenFlowComponent {

    public final HcComponent hcComponent;

    public HcAddChargeTokenFlowComponent(HcComponent hcComponent) {
        this.hcComponent = hcComponent;
    }

    /** The activity's own builder, which injects it. */
    public ComponentProvider<HcAddChargeTokenFlowComponent> addTokenFlowActivityBuilder() {
        // Returns this instance rather than a new component, so callers work on the HcComponent
        // already held here.
        return () -> this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(HcAddChargeTokenFlowActivity activity) {
        // The configuration is read through the lambda when the factory needs it, not at this
        // line.
        Provider<AuthorizeUseCase> authorize = new AuthorizeUseCaseFactory(() -> hcComponent.chargePointConfiguration);
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // This creator runs on each request and calls authorize.get() every time.
        // chargePointConfiguration is the single repository that HcComponent holds, so every
        // AddTokenViewModel works on the same configuration.
        creators.put(AddTokenViewModel.class, () -> new AddTokenViewModel(hcComponent.application,
                hcComponent.ioScheduler, hcComponent.uiScheduler, hcComponent.chargePointConfiguration, authorize.get()));
        activity.viewModelFactory = new ViewModelFactory(creators);
    }

    /** What the activity asks the application for; the module (ChargeSchedule) carries nothing. */
    public static final class Builder implements ModuleComponentBuilder<HcAddChargeTokenFlowComponent, ChargeSchedule> {
        private final HcComponent hcComponent;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public ModuleComponentBuilder<HcAddChargeTokenFlowComponent, ChargeSchedule> module(ChargeSchedule module) {
            // The argument is not stored, so null or any ChargeSchedule gives the same result.
            return this;
        }

        @Override
        public HcAddChargeTokenFlowComponent component() {
            // Each call returns a new component wrapping the same HcComponent, and nothing is kept
            // between calls.
            return new HcAddChargeTokenFlowComponent(hcComponent);
        }
    }
}
