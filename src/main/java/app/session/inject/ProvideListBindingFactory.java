/*
 * Provides the ChargePointLayoutBinding held by a ListViewBinding module and reads the module's
 * final field on each call.
 */
package app.session.inject;

import app.ui.bindings.ChargePointLayoutBinding;

public final class ProvideListBindingFactory implements javax.inject.Provider {
    public final ListViewBinding holder;

    public ProvideListBindingFactory(ListViewBinding listViewBinding) {
        this.holder = listViewBinding;
    }

    @Override
    public ChargePointLayoutBinding get() {
        ChargePointLayoutBinding chargePointLayoutBinding = holder.binding;
        if (chargePointLayoutBinding != null) {
            return chargePointLayoutBinding;
        } else {
            // The ListViewBinding constructor already rejects a null binding, so this throw needs
            // the field to be null by some other route.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
