/*
 * Fills the My charge point fragment's view and view model factory. The Builder takes the
 * home-charging component when it is constructed and the list binding through module, and
 * component refuses to build without that binding. inject wraps the binding in a
 * ChargePointSection and maps MyChargePointViewModel to the component's factory.
 */
package ui.injection;

import androidx.lifecycle.ViewModel;

import com.brinobex.di.component.screen.HcComponent;
import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.home.MyChargePointViewModel;
import app.chargepoint.section.ChargePointSection;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.session.inject.ListViewBinding;
import app.session.inject.ProvideListBindingFactory;
import builder.ComponentBuilder;
import module.ComponentModule;

/**
 * The "My charge point" tab's component: its view (ChargePointSection over the binding the
 * fragment hands in) and the factory of its view model.
 */
public final class HCMyChargePointFragmentInjector implements ComponentModule {

    /**
     * Public and final: both fields are fixed by the constructor and can be read by other code.
     */
    public final HcComponent hcComponent;
    public final ListViewBinding listViewBinding;

    public HCMyChargePointFragmentInjector(HcComponent hcComponent, ListViewBinding listViewBinding) {
        this.hcComponent = hcComponent;
        this.listViewBinding = listViewBinding;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void injectHCMyChargePointFragment(HCMyChargePointFragment fragment) {
        // A new ChargePointSection is made on each call, over the binding this injector was built
        // with.
        fragment.hcMyChargePointView = new ChargePointSection(new ProvideListBindingFactory(listViewBinding).get());
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The raw Provider cast lets the component's factory go into a map typed for
        // Provider<ViewModel>, which is why the warnings are suppressed.
        creators.put(MyChargePointViewModel.class, (Provider) hcComponent.myChargePointViewModelFactory());
        fragment.viewModelFactory = new ViewModelFactory(creators);
    }

    /** Takes the fragment's binding (ListViewBinding) and builds the component. */
    public static final class Builder implements ComponentBuilder<HCMyChargePointFragmentInjector, ListViewBinding> {

        private final HcComponent hcComponent;
        private ListViewBinding listViewBinding;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public Builder module(ListViewBinding module) {
            // Can be called more than once; the last binding passed in is the one used.
            this.listViewBinding = module;
            return this;
        }

        @Override
        public HCMyChargePointFragmentInjector component() {
            // A missing binding fails here, with ListViewBinding's canonical name in the message.
            if (listViewBinding == null) {
                throw new IllegalStateException(ListViewBinding.class.getCanonicalName() + " must be set");
            }
            return new HCMyChargePointFragmentInjector(hcComponent, listViewBinding);
        }
    }
}
