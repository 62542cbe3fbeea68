package app.charge.holders;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Converts each CharSequence input to a String. Any other input throws ClassCastException.
 */
public final class FunctionAdapter implements Function {

    // The given function is not kept; values are always converted by ToStringFunction.
    public FunctionAdapter(Function1 function) {
    }

    @Override
    public final Object apply(Object p1) {
        return ToStringFunction.INSTANCE.invoke(p1);
    }
}
