package animation;

import f.c.a.d;
import f.c.a.n;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionListener implements n {

    public final Function1 function;

    public FunctionListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void a(d composition) {
        // Forwards the composition to the wrapped function; its return value is not kept.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(composition), "invoke(...)");
    }

}
