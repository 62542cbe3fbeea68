/*
 * Returns the ChargePointSection made by the injected provider after checking that the
 * ListViewBinding module and the made section are both non-null. The module is checked but never
 * read.
 */
package app.session.inject;

import app.chargepoint.section.ChargePointSection;

public final class ProvideChargePointSectionFactory implements javax.inject.Provider {
    public final ListViewBinding holder;
    public final javax.inject.Provider<ChargePointSection> provider;

    public ProvideChargePointSectionFactory(ListViewBinding listViewBinding, javax.inject.Provider<ChargePointSection> provider) {
        this.holder = listViewBinding;
        this.provider = provider;
    }

    @Override
    public ChargePointSection get() {
        ListViewBinding listViewBinding = this.holder;
        // The inner provider runs before the module check, so its work happens even when the
        // module turns out to be null.
        ChargePointSection chargePointSection = this.provider.get();
        // throws if the module is null
        listViewBinding.getClass();
        // Throws if the inner provider returned null, naming the value impl in the error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointSection, "impl");
        return chargePointSection;
    }
}
