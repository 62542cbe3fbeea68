/*
 * Fills the More tab fragment's binding and view model factory. The Builder holds the
 * home-charging component and the BindingHolder given to module, and component builds the injector
 * from them. inject hands the fragment the holder's binding itself, cast to HcMoreBinding, rather
 * than a view built over it. It then maps HcMoreViewModel to the component's factory.
 */
package ui.injection;

import androidx.lifecycle.ViewModel;

import com.brinobex.di.component.screen.HcComponent;
import com.brinobex.presentation.hc.main.HcMoreFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.home.HcMoreViewModel;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.session.inject.BindingFieldProvider;
import app.session.inject.BindingHolder;
import app.ui.bindings.HcMoreBinding;
import builder.ComponentBuilder;
import module.ComponentModule;

/**
 * The More tab's injector: its binding (from the BindingHolder module) and the factory of its view
 * model from the home-charging graph.
 */
public final class HcMoreFragmentInjector implements ComponentModule {

    private final HcComponent hcComponent;
    private final BindingHolder module;

    public HcMoreFragmentInjector(HcComponent hcComponent, BindingHolder module) {
        this.hcComponent = hcComponent;
        this.module = module;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(HcMoreFragment fragment) {
        // The holder must yield an HcMoreBinding, or this cast throws ClassCastException.
        fragment.binding = (HcMoreBinding) new BindingFieldProvider(module).get();
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The raw Provider cast fits the component's factory into the Provider<ViewModel> map,
        // which is why the warnings are suppressed.
        creators.put(HcMoreViewModel.class, (Provider) hcComponent.moreViewModelFactory());
        fragment.viewModelFactory = new ViewModelFactory(creators);
    }

    /** Takes the tab's binding (BindingHolder) and builds the injector. */
    public static final class Builder implements ComponentBuilder<HcMoreFragmentInjector, BindingHolder> {
        private final HcComponent hcComponent;
        /**
         * Null until module is called; component passes it on unchecked.
         */
        private BindingHolder module;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public ComponentBuilder<HcMoreFragmentInjector, BindingHolder> module(BindingHolder module) {
            this.module = module;
            return this;
        }

        @Override
        public HcMoreFragmentInjector component() {
            return new HcMoreFragmentInjector(hcComponent, module);
        }
    }
}
