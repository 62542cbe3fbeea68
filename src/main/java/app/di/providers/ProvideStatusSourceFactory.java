package app.di.providers;

import app.chargestatus.ChargeLocationSource;

public final class ProvideStatusSourceFactory implements s1.a.a {
    public final s1.a.a<ChargeLocationSource> provider;

    public ProvideStatusSourceFactory(s1.a.a<ChargeLocationSource> provider) {
        this.provider = provider;
    }

    @Override
    public ChargeLocationSource get() {
        // Every get() reaches the provider again; a null ChargeLocationSource throws rather than
        // being returned.
        ChargeLocationSource chargeLocationSource = this.provider.get();
        if (chargeLocationSource != null) {
            return chargeLocationSource;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
