package app.charging.flow;

import app.ev.domain.signal.Signal;

/**
 * Discards the Long value and turns every emission into Signal.TICK.
 */
public final class EmptyResultMapper<T, R> implements r1.c.h0.k {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper<>();

    @Override
    public Object apply(Object obj) {
        t1.m.b.i.d((Long) obj, "it");
        return Signal.TICK;
    }
}
