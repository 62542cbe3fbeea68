/*
 * Declares how the permission fragment's fields are filled: a Builder takes an EmptyBinding and
 * builds the component, and the component's inject fills the fragment.
 */
package ui.injection;

import app.account.onboarding.PermissionFragment;
import app.session.inject.EmptyBinding;

import module.ComponentModule;

/**
 * Fills the headless permission fragment's fields.
 */
public interface PermissionFragmentComponent extends ComponentModule {

    void inject(PermissionFragment fragment);

    interface Builder {
        /**
         * PermissionFragmentInjector ignores this argument and returns itself.
         */
        Builder module(EmptyBinding module);

        PermissionFragmentComponent build();
    }
}
