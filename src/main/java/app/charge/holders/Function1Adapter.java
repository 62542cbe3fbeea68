package app.charge.holders;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements io.reactivex.functions.Function {

    public Function1Adapter(Function1 function) {
    }

    @Override
    public final Object apply(Object obj) {
        // Every call maps through ItemMappings.mapper.
        return ItemMappings.mapper.invoke(obj);
    }
}
