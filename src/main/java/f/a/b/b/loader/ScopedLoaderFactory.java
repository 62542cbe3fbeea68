/*
 * Provider that builds a new ScopedLoader per get, taking the Context fresh from its provider and
 * passing loaderProvider through without calling it, so the loader asks it for presenters later.
 */
package f.a.b.b.loader;

import android.content.Context;

public final class ScopedLoaderFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider loaderProvider;

    public ScopedLoaderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider loaderProvider) {
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        return new ScopedLoader(this.contextProvider.get(), this.loaderProvider);
    }
}
