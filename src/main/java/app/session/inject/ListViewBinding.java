/*
 * A module that carries a ChargePointLayoutBinding. ProvideListBindingFactory returns it, and
 * ProvideChargePointSectionFactory only checks that the module exists.
 */
package app.session.inject;

import app.ui.bindings.ChargePointLayoutBinding;

import module.base.ModuleMarker;

public final class ListViewBinding extends ModuleMarker {
    public final ChargePointLayoutBinding binding;

    public ListViewBinding(ChargePointLayoutBinding chargePointLayoutBinding) {
        // A null binding fails here, so the final field is set only to a non-null value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointLayoutBinding, "binding");
        this.binding = chargePointLayoutBinding;
    }
}
