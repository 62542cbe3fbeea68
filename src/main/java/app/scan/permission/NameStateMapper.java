package app.scan.permission;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Turns a handled name event into the detail flow's item; the state itself lives in the presenter.
 */
public final class NameStateMapper<T, R> implements Function {
    public static final NameStateMapper INSTANCE = new NameStateMapper<>();

    @Override
    public Object apply(Object o) {
        return Unit.INSTANCE;
    }
}
