/*
 * Provides the ChargeHubBinding found in the binding field of the WidgetHolder module passed in at
 * construction.
 */
package app.session.inject;

import app.ui.bindings.ChargeHubBinding;

public final class ProvideChargeHubBindingFactory implements javax.inject.Provider {
    public final WidgetHolder module;

    public ProvideChargeHubBindingFactory(WidgetHolder module) {
        this.module = module;
    }

    @Override
    public ChargeHubBinding get() {
        ChargeHubBinding binding = module.binding;
        if (binding != null) {
            return binding;
        } else {
            // A module whose binding is null makes every call fail here with a
            // NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
