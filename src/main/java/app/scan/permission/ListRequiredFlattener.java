/*
 * Turns an outcome into a stream of its items. A success's value, which must be an Iterable, is
 * emitted element by element. Any other outcome gives an empty stream that completes at once.
 */
package app.scan.permission;

import app.core.functional.Outcome;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;

public final class ListRequiredFlattener<T, R> implements Function {
    public static final ListRequiredFlattener INSTANCE = new ListRequiredFlattener<>();

    @Override
    public Object apply(Object o) {
        Outcome listRequired = (Outcome) o;
        return listRequired instanceof Outcome.Success
                ? Observable.fromIterable((Iterable) ((Outcome.Success) listRequired).value)
                : ObservableEmpty.INSTANCE;
    }
}
