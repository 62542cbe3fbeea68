package f.a.b.b.loader;

import android.content.Context;

public final class ScopedLoaderFactory implements s1.a.a {

    public final s1.a.a<Context> contextProvider;
    public final s1.a.a loaderProvider;

    public ScopedLoaderFactory(s1.a.a<Context> contextProvider, s1.a.a loaderProvider) {
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        // A new loader per call; the provider itself is handed over, not a presenter taken from
        // it.
        return new ScopedLoader(this.contextProvider.get(), this.loaderProvider);
    }
}
