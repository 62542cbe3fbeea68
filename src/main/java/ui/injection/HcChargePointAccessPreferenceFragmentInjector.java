/*
 * Wires the access preference fragment. The Builder keeps the home-charging component from its
 * constructor and the ListBindingHolder set through module, and component passes both to a new
 * injector without checking the holder. inject reads the binding through ListBindingProvider,
 * casts it to PanelBinding and gives AccessPreferencesView the list inside its settings. It then
 * maps TokenViewModel to the component's factory.
 */
package ui.injection;

import androidx.lifecycle.ViewModel;

import com.brinobex.di.component.screen.HcComponent;
import com.brinobex.presentation.hc.access_preferences.HcChargePointAccessPreferenceFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.access.viewmodel.TokenViewModel;
import app.chargepoint.section.AccessPreferencesView;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.session.inject.ListBindingHolder;
import app.session.inject.ListBindingProvider;
import app.ui.bindings.PanelBinding;
import builder.ComponentBuilder;
import module.ComponentModule;

/**
 * The access preference screen's injector: its view (AccessPreferencesView over the list of the
 * screen's binding, from the ListBindingHolder module) and the factory of its view model
 * (TokenViewModel) from the home-charging graph.
 */
public final class HcChargePointAccessPreferenceFragmentInjector implements ComponentModule {

    private final HcComponent hcComponent;
    private final ListBindingHolder module;

    public HcChargePointAccessPreferenceFragmentInjector(HcComponent hcComponent, ListBindingHolder module) {
        this.hcComponent = hcComponent;
        this.module = module;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(HcChargePointAccessPreferenceFragment fragment) {
        // The holder must hold a PanelBinding, or this cast throws ClassCastException during
        // injection.
        PanelBinding binding = (PanelBinding) new ListBindingProvider(module).get();
        // The view gets only the nested settings list, not the whole binding.
        fragment.hcChargePointAccessPreferencesView = new AccessPreferencesView(binding.settings.list);
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The factory is fetched from the component on every inject call, not cached in the
        // injector.
        creators.put(TokenViewModel.class, (Provider) hcComponent.tokenViewModelFactory());
        fragment.viewModelFactory = new ViewModelFactory(creators);
    }

    /** Takes the screen's binding (ListBindingHolder) and builds the injector. */
    public static final class Builder implements ComponentBuilder<HcChargePointAccessPreferenceFragmentInjector, ListBindingHolder> {
        private final HcComponent hcComponent;
        /**
         * Stays null until module is called; component passes it on unchecked.
         */
        private ListBindingHolder module;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public ComponentBuilder<HcChargePointAccessPreferenceFragmentInjector, ListBindingHolder> module(ListBindingHolder module) {
            this.module = module;
            return this;
        }

        @Override
        public HcChargePointAccessPreferenceFragmentInjector component() {
            // Builds a new injector on each call, from whatever holder module last set.
            return new HcChargePointAccessPreferenceFragmentInjector(hcComponent, module);
        }
    }
}
