package app.chargepoint.section;

import java.util.List;

import kotlin.Unit;

import t1.m.b.i;

/**
 * Drops the list's contents, so each emitted list becomes Unit.
 */
public final class ToUnit<T, R> implements io.reactivex.functions.Function {
    public static final ToUnit INSTANCE = new ToUnit<>();

    @Override
    public Object apply(Object obj) {
        i.d((List) obj, "it");
        return Unit.a;
    }
}
