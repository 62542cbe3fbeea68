/*
 * A stateless function, shared through INSTANCE, that unwraps an app Optional: a Some yields its
 * value, while anything else, including null input, yields null.
 */
package app.ui.items;

import app.util.Optional;

public final class OptionalValueMapper<I, O> implements androidx.arch.core.util.Function {
    public static final OptionalValueMapper INSTANCE = new OptionalValueMapper<>();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        if (optional instanceof Optional.Some) {
            return ((Optional.Some) optional).value;
        }
        return null;
    }
}
