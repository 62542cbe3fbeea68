/*
 * Returns the ChargeController made by the injected provider, once the FragmentBinding module and
 * the made controller have both passed a null check. The module itself supplies nothing to the
 * result.
 */
package app.session.inject;

import app.feedback.reports.ChargeController;

public final class ProvideControllerFactory implements javax.inject.Provider {
    public final FragmentBinding module;
    public final javax.inject.Provider<ChargeController> provider;

    public ProvideControllerFactory(FragmentBinding fragmentBinding, javax.inject.Provider<ChargeController> provider) {
        this.module = fragmentBinding;
        this.provider = provider;
    }

    @Override
    public ChargeController get() {
        FragmentBinding fragmentBinding = this.module;
        // The provider is called before the module is checked, so a null module still lets the
        // controller be created before the call throws.
        ChargeController chargeController = this.provider.get();
        // throws if the module is null
        fragmentBinding.getClass();
        // A null controller from the provider throws here, with the value named impl.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargeController, "impl");
        return chargeController;
    }
}
