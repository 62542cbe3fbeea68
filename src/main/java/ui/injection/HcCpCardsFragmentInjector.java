/*
 * Wires the charge tokens tab. The Builder keeps the home-charging component and receives the
 * tab's TabBindingHolder through module, and component creates the injector. inject casts the tab
 * binding to CpCardsLayoutBinding, wraps its cardsList first in CardsListView and then in
 * HcChargeTokensViewImpl, and assigns the result as the fragment's view. It then maps
 * HcChargeTokensViewModel to the component's factory.
 */
package ui.injection;

import androidx.lifecycle.ViewModel;

import com.brinobex.di.component.screen.HcComponent;
import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.calmelio.ui.views.HcChargeTokensViewImpl;
import app.chargepoint.home.HcChargeTokensViewModel;
import app.chargepoint.section.CardsListView;
import app.core.common.databinding.CpCardsLayoutBinding;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.session.inject.TabBindingHolder;
import app.session.inject.TabBindingProvider;
import builder.ComponentBuilder;
import module.ComponentModule;

/**
 * The charge tokens tab's injector: its token list view over the tab's binding, and the factory of
 * its view model from the home-charging graph.
 */
public final class HcCpCardsFragmentInjector implements ComponentModule {

    private final HcComponent hcComponent;
    private final TabBindingHolder module;

    public HcCpCardsFragmentInjector(HcComponent hcComponent, TabBindingHolder module) {
        this.hcComponent = hcComponent;
        this.module = module;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void injectHcCpCardsFragment(HcCpCardsFragment fragment) {
        // The binding is fetched as soon as inject runs, and the holder must yield a
        // CpCardsLayoutBinding or the cast throws.
        CpCardsLayoutBinding binding = (CpCardsLayoutBinding) new TabBindingProvider(module).get();
        // Two layers: CardsListView works on the raw list, and HcChargeTokensViewImpl is what the
        // fragment holds.
        fragment.hcChargeTokensView = new HcChargeTokensViewImpl(new CardsListView(binding.cardsList));
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The factory is fetched from the component on every inject call.
        creators.put(HcChargeTokensViewModel.class, (Provider) hcComponent.chargeTokensViewModelFactory());
        fragment.viewModelFactory = new ViewModelFactory(creators);
    }

    /** Takes the tab's binding (TabBindingHolder) and builds the injector. */
    public static final class Builder implements ComponentBuilder<HcCpCardsFragmentInjector, TabBindingHolder> {
        private final HcComponent hcComponent;
        /**
         * Null until module is called; component passes it on unchecked.
         */
        private TabBindingHolder module;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public ComponentBuilder<HcCpCardsFragmentInjector, TabBindingHolder> module(TabBindingHolder module) {
            this.module = module;
            return this;
        }

        @Override
        public HcCpCardsFragmentInjector component() {
            return new HcCpCardsFragmentInjector(hcComponent, module);
        }
    }
}
