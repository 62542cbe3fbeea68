package app.usecase;

import java.util.List;

/**
 * Passes a list of charge cards only when it holds one.
 */
public final class ChargeCardFilter<T> implements io.reactivex.functions.Predicate {
    public static final ChargeCardFilter INSTANCE = new ChargeCardFilter<>();

    @Override
    public boolean test(Object o) {
        return !((List<?>) o).isEmpty();
    }
}
