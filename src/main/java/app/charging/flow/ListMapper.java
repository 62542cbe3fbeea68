/*
 * Converts a list of items into a list of view items using the owner's session state mapper, one
 * output element per input element.
 */
package app.charging.flow;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapper<T, R> implements io.reactivex.functions.Function {
    public final SessionListOwner owner;

    public ListMapper(SessionListOwner sessionListOwner) {
        this.owner = sessionListOwner;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        Function1 mapper = this.owner.sessionState.mapper;
        // The capacity is the input size when the input is a Collection, or 10 otherwise.
        ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        // Input order is kept, and an empty list gives an empty list.
        for (Object obj2 : list) {
            result.add(mapper.invoke(obj2));
        }
        return result;
    }
}
