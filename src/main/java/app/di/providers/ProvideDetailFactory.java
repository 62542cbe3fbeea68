/*
 * Forwards each request to an inner DetailSource provider and returns its value unchanged. A null
 * value is refused, and this class caches nothing.
 */
package app.di.providers;

import app.detail.source.DetailSource;

public final class ProvideDetailFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DetailSource> provider;

    public ProvideDetailFactory(javax.inject.Provider<DetailSource> provider) {
        this.provider = provider;
    }

    @Override
    public DetailSource get() {
        DetailSource detailSource = this.provider.get();
        if (detailSource != null) {
            return detailSource;
        } else {
            // A null from the inner provider is reported here as a NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
