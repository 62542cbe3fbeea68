package app.scan.permission;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Turns a handled option event into the detail flow's item; the state itself lives in the presenter.
 */
public final class OptionStateMapper<T, R> implements Function {
    public static final OptionStateMapper INSTANCE = new OptionStateMapper<>();

    @Override
    public Object apply(Object o) {
        return Unit.INSTANCE;
    }
}
