/*
 * Wires the charge point management fragment. The Builder collects the home-charging component and
 * the ListBindingHolder, and component creates the injector from them. inject builds the
 * management view through ListImplProvider, giving it a SecondServiceFactory over a provider of
 * the panel's settings. It then registers ChargePointAccessViewModel's factory from the component
 * in a ViewModelFactory on the fragment.
 */
package ui.injection;

import androidx.lifecycle.ViewModel;

import com.brinobex.di.component.screen.HcComponent;
import com.brinobex.presentation.hc.access_preferences.HcChargePointManagementFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.access.viewmodel.ChargePointAccessViewModel;
import app.chargepoint.section.SecondServiceFactory;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.feedback.reports.SettingsContract;
import app.session.inject.ListBindingHolder;
import app.session.inject.ListBindingProvider;
import app.session.inject.ListImplProvider;
import app.ui.bindings.PanelBinding;
import builder.ComponentBuilder;
import module.ComponentModule;

/**
 * The charge point management screen's injector: its view (SettingsViewImpl over the management
 * list of the screen's binding, from the ListBindingHolder module) and the factory of its view
 * model (ChargePointAccessViewModel) from the home-charging graph.
 */
public final class HcChargePointManagementFragmentInjector implements ComponentModule {

    private final HcComponent hcComponent;
    private final ListBindingHolder module;

    public HcChargePointManagementFragmentInjector(HcComponent hcComponent, ListBindingHolder module) {
        this.hcComponent = hcComponent;
        this.module = module;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(HcChargePointManagementFragment fragment) {
        // The lambda defers the work: the binding is fetched and cast to PanelBinding only when
        // this provider's get runs, and again on each call. A holder that is not a PanelBinding
        // fails at that point, not here.
        Provider settings = () -> ((PanelBinding) new ListBindingProvider(module).get()).settings;
        // The result is cast to SettingsContract.View, the type of managementView, so the provider
        // must yield an object of that type.
        fragment.managementView = (SettingsContract.View) new ListImplProvider(module, new SecondServiceFactory(settings)).get();
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The same raw-cast pattern as the other home-charging injectors, needed to fit the
        // component's factory into a Provider<ViewModel> map.
        creators.put(ChargePointAccessViewModel.class, (Provider) hcComponent.accessViewModelFactory());
        fragment.viewModelFactory = new ViewModelFactory(creators);
    }

    /** Takes the screen's binding (ListBindingHolder) and builds the injector. */
    public static final class Builder implements ComponentBuilder<HcChargePointManagementFragmentInjector, ListBindingHolder> {
        private final HcComponent hcComponent;
        /**
         * Null until module is called; component does not check it.
         */
        private ListBindingHolder module;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public ComponentBuilder<HcChargePointManagementFragmentInjector, ListBindingHolder> module(ListBindingHolder module) {
            this.module = module;
            return this;
        }

        @Override
        public HcChargePointManagementFragmentInjector component() {
            return new HcChargePointManagementFragmentInjector(hcComponent, module);
        }
    }
}
