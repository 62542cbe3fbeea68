package app.session.inject;

import app.feedback.reports.ChargeController;

public final class ProvideControllerFactory implements s1.a.a {
    public final FragmentBinding module;
    public final s1.a.a<ChargeController> provider;

    public ProvideControllerFactory(FragmentBinding fragmentBinding, s1.a.a<ChargeController> provider) {
        this.module = fragmentBinding;
        this.provider = provider;
    }

    @Override
    public ChargeController get() {
        FragmentBinding fragmentBinding = this.module;
        // The provider is called before the module null check below, so it runs either way.
        ChargeController chargeController = this.provider.get();
        // throws if the module is null
        fragmentBinding.getClass();
        t1.m.b.i.d(chargeController, "impl");
        return chargeController;
    }
}
