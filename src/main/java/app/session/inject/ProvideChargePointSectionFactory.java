package app.session.inject;

import app.chargepoint.section.ChargePointSection;

/**
 * The holder is only null-checked; the section comes from the provider.
 */
public final class ProvideChargePointSectionFactory implements s1.a.a {
    public final ListViewBinding holder;
    public final s1.a.a<ChargePointSection> provider;

    public ProvideChargePointSectionFactory(ListViewBinding listViewBinding, s1.a.a<ChargePointSection> provider) {
        this.holder = listViewBinding;
        this.provider = provider;
    }

    @Override
    public ChargePointSection get() {
        ListViewBinding listViewBinding = this.holder;
        // Fetched before the holder check, so the provider runs regardless.
        ChargePointSection chargePointSection = this.provider.get();
        // throws if the module is null
        listViewBinding.getClass();
        t1.m.b.i.d(chargePointSection, "impl");
        return chargePointSection;
    }
}
