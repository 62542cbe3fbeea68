package ui.injection;

import com.brinobex.presentation.hc.activate_cp.ActivateCpInsertTokenDialogFragment;

import app.session.inject.ViewBindingHolder;
import builder.ComponentBuilder;
import module.ComponentModule;

/**
 * The identity code sheet's injector. The sheet takes everything it uses from the flow's shared
 * view model, so there is nothing to hand it.
 */
public final class ActivateCpInsertTokenDialogInjector implements ComponentModule {

    public void injectActivateCpInsertTokenDialog(ActivateCpInsertTokenDialogFragment fragment) {
    }

    /** Takes the sheet's binding (ViewBindingHolder) and builds the injector. */
    public static final class Builder implements ComponentBuilder<ActivateCpInsertTokenDialogInjector, ViewBindingHolder> {

        @Override
        public Builder module(ViewBindingHolder module) {
            return this;
        }

        @Override
        public ActivateCpInsertTokenDialogInjector component() {
            return new ActivateCpInsertTokenDialogInjector();
        }
    }
}
