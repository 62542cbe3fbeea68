/*
 * Fills the rename dialog's view model factory from the home-charging component. Only the
 * component is kept. Each inject call makes a one-entry map from TokenNameViewModel to its
 * factory, wraps the map in a ViewModelFactory and assigns it to the fragment. The factory's
 * dependencies are passed as lambdas, so the component's fields are read when the factory asks for
 * them, not when inject runs.
 */
package ui.injection;

import androidx.lifecycle.ViewModel;

import com.brinobex.di.component.screen.HcComponent;
import com.brinobex.presentation.hc.token_name.EditTokenNameDialogFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chargepoint.usecase.AuthorizeUseCaseFactory;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.hc.tokenname.di.TokenNameViewModelFactory;
import app.main.presentation.hc.tokenname.viewmodel.TokenNameViewModel;
import builder.ComponentBuilder;
import module.ComponentModule;
import module.base.ModuleMarker;

/**
 * The rename dialog's injector: the factory of its view model, which writes names through the
 * charge point's configuration.
 */
public final class EditTokenNameDialogFragmentInjector implements ComponentModule {

    private final HcComponent hcComponent;

    public EditTokenNameDialogFragmentInjector(HcComponent hcComponent) {
        this.hcComponent = hcComponent;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(EditTokenNameDialogFragment fragment) {
        // Only TokenNameViewModel is registered, so a request for any other ViewModel class finds
        // no entry in this map.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The authorize use case gets the charge point configuration through its own lambda, so
        // the configuration is also read only when it is needed.
        creators.put(TokenNameViewModel.class, new TokenNameViewModelFactory(() -> hcComponent.application,
                () -> hcComponent.ioScheduler, () -> hcComponent.uiScheduler,
                new AuthorizeUseCaseFactory(() -> hcComponent.chargePointConfiguration)));
        fragment.viewModelFactory = new ViewModelFactory(creators);
    }

    /** Needs no module. */
    public static final class Builder implements ComponentBuilder<EditTokenNameDialogFragmentInjector, ModuleMarker> {
        private final HcComponent hcComponent;

        public Builder(HcComponent hcComponent) {
            this.hcComponent = hcComponent;
        }

        @Override
        public ComponentBuilder<EditTokenNameDialogFragmentInjector, ModuleMarker> module(ModuleMarker module) {
            // The module argument is ignored and the same builder is returned.
            return this;
        }

        @Override
        public EditTokenNameDialogFragmentInjector component() {
            return new EditTokenNameDialogFragmentInjector(hcComponent);
        }
    }
}
