package app.ui.items;

import app.home.core.Optional;

public final class OptionalValueMapper<I, O> implements m1.c.a.c.a {
    public static final OptionalValueMapper INSTANCE = new OptionalValueMapper<>();

    /**
     * Some yields its value. Any other Optional, or a null input, yields null. A non-Optional
     * input throws ClassCastException.
     */
    @Override // m1.c.a.c.a
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        if (optional instanceof Optional.Some) {
            return ((Optional.Some) optional).value;
        }
        return null;
    }
}
