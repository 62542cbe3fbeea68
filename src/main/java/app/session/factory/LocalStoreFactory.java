package app.session.factory;

import android.content.Context;

public final class LocalStoreFactory implements s1.a.a {
    public final s1.a.a<Context> contextProvider;

    public LocalStoreFactory(s1.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // s1.a.a
    public Object get() {
        // Builds a new LocalStore on every call; nothing is cached here.
        return new LocalStore(this.contextProvider.get());
    }
}
