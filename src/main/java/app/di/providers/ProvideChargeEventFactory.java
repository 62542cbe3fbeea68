package app.di.providers;

import app.chargeevent.ChargeEventSource;

public final class ProvideChargeEventFactory implements s1.a.a {
    public final s1.a.a<ChargeEventSource> provider;

    public ProvideChargeEventFactory(s1.a.a<ChargeEventSource> provider) {
        this.provider = provider;
    }

    @Override
    public ChargeEventSource get() {
        // Not cached: each call delegates to the provider, and a null result throws
        // NullPointerException.
        ChargeEventSource chargeEventSource = this.provider.get();
        if (chargeEventSource != null) {
            return chargeEventSource;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
