/*
 * Passes through the SessionIdStream from the wrapped provider unchanged, adding only a null check
 * on the way.
 */
package app.di.relay;

import app.usecase.SessionIdStream;

import java.util.Objects;

import javax.inject.Provider;

public final class UnwrappingProvider implements Provider {
    public final Provider<SessionIdStream> provider;

    public UnwrappingProvider(Provider<SessionIdStream> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        SessionIdStream stream = provider.get();
        // A null from the inner provider becomes a NullPointerException here.
        Objects.requireNonNull(stream, "Cannot return null from a non-@Nullable @Provides method");
        return stream;
    }
}
