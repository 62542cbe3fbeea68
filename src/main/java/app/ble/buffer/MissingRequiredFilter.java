/*
 * Passes only the Required.Missing singleton, compared by equality, so used as a filter it keeps
 * failed results and drops every Present value.
 */
package app.ble.buffer;

import app.core.util.Required;

public final class MissingRequiredFilter<T> implements io.reactivex.functions.Predicate<Required<? extends T>> {
    public static final MissingRequiredFilter INSTANCE = new MissingRequiredFilter();

    @Override
    public boolean test(Required<? extends T> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.jvm.internal.Intrinsics.areEqual(it, Required.Missing.INSTANCE);
    }
}
