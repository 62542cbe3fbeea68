package app.session.inject;

import app.map.query.QueryResult;

import java.util.Objects;

public final class QueryStateProvider implements s1.a.a {
    public final s1.a.a<QueryResult> delegate;

    public QueryStateProvider(s1.a.a<QueryResult> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // The delegate is called on every call; this class keeps no copy of the result.
        QueryResult l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
