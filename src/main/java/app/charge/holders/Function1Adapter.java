package app.charge.holders;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements io.reactivex.functions.Function {

    public final Function1 function;

    public Function1Adapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Every call maps through the function it was made with.
        return this.function.invoke(obj);
    }
}
