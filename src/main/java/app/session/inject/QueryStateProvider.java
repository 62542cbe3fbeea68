/*
 * Wraps a provider of QueryResult: each get() calls it once and returns the value, or throws
 * NullPointerException with a fixed message when the value is null.
 */
package app.session.inject;

import app.map.query.QueryResult;

import java.util.Objects;

public final class QueryStateProvider implements javax.inject.Provider {
    public final javax.inject.Provider<QueryResult> delegate;

    public QueryStateProvider(javax.inject.Provider<QueryResult> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        QueryResult l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
