package app.session.inject;

import app.map.query.QueryResult;

import java.util.Objects;

/**
 * Same body as QueryStateProvider; each wraps its own QueryResult delegate.
 */
public final class SecondaryQueryStateProvider implements s1.a.a {
    public final s1.a.a<QueryResult> delegate;

    public SecondaryQueryStateProvider(s1.a.a<QueryResult> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        QueryResult l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
