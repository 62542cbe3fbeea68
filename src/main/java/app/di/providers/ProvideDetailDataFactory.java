/*
 * Delegates to an inner DetailDataSource provider and returns what it yields, refusing null. No
 * result is kept, so each get call asks the inner provider again.
 */
package app.di.providers;

import app.detail.source.DetailDataSource;

public final class ProvideDetailDataFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DetailDataSource> provider;

    public ProvideDetailDataFactory(javax.inject.Provider<DetailDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public DetailDataSource get() {
        DetailDataSource detailDataSource = this.provider.get();
        if (detailDataSource != null) {
            return detailDataSource;
        } else {
            // A null DetailDataSource from the inner provider becomes a NullPointerException here.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
