package app.feedback.reports;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx function.
public final class RxFunctionAdapter implements io.reactivex.functions.Function {
    public final Function1 function;

    public RxFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the function's result unchanged, including null.
        return this.function.invoke(obj);
    }
}
