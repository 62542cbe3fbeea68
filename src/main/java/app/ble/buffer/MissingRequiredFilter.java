package app.ble.buffer;

import app.result.Required;

/**
 * Passes only values equal to Required.Missing, picking failed results out of a stream.
 */
public final class MissingRequiredFilter<T> implements r1.c.h0.m<Required<? extends T>> {
    public static final MissingRequiredFilter INSTANCE = new MissingRequiredFilter();

    @Override
    public boolean f(Required<? extends T> it) {
        t1.m.b.i.d(it, "it");
        return t1.m.b.i.a(it, Required.Missing.INSTANCE);
    }
}
