/*
 * Adapts a Kotlin Function1 to the Rx Function interface: each apply call invokes the wrapped
 * function with the same argument and returns its result.
 */
package app.feedback.reports;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements io.reactivex.functions.Function {
    public final Function1 function;

    public FunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
