package app.scan.permission;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Turns a handled edition event into the detail flow's item; the state itself lives in the presenter.
 */
public final class EditionStateMapper<T, R> implements Function {
    public static final EditionStateMapper INSTANCE = new EditionStateMapper<>();

    @Override
    public Object apply(Object o) {
        return Unit.INSTANCE;
    }
}
