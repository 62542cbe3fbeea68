package app.session.inject;

import app.ui.bindings.FragmentBindingRoot;

/**
 * Returns the FragmentBindingRoot held by a FragmentBinding module. The value is read from the
 * module's final field on each call.
 */
public final class ProvideConnectorSettingsFactory implements javax.inject.Provider {
    public final FragmentBinding module;

    public ProvideConnectorSettingsFactory(FragmentBinding fragmentBinding) {
        this.module = fragmentBinding;
    }

    @Override
    public FragmentBindingRoot get() {
        FragmentBindingRoot fragmentBindingRoot = module.binding;
        if (fragmentBindingRoot != null) {
            return fragmentBindingRoot;
        } else {
            // The FragmentBinding constructor already rejects a null binding, so this branch is
            // reached only if the module's field ends up null some other way.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
