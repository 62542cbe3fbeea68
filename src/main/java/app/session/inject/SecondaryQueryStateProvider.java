/*
 * Behaves like QueryStateProvider: each get() asks the QueryResult provider once, returns the
 * value, and throws NullPointerException with a fixed message on null.
 */
package app.session.inject;

import app.map.query.QueryResult;

import java.util.Objects;

public final class SecondaryQueryStateProvider implements javax.inject.Provider {
    public final javax.inject.Provider<QueryResult> delegate;

    public SecondaryQueryStateProvider(javax.inject.Provider<QueryResult> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        QueryResult l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
