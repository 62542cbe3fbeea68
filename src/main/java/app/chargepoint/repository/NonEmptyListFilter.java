package app.chargepoint.repository;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListFilter<T> implements r1.c.h0.m {
    public static final NonEmptyListFilter instance;

    /**
     * Passes only lists with at least one element. Null fails the check, and a non-List throws
     * ClassCastException.
     */
    @Override
    public boolean f(Object o) {
        Collection it = (List) o;
        t1.m.b.i.d(it, "it");
        return !it.isEmpty();
    }

    static {
        instance = new NonEmptyListFilter<>();
    }
}
