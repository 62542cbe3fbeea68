/*
 * Converts a marker query result into a map marker state. A Success becomes Loaded, with each item
 * converted by the presenter's toMarker function, and any other result becomes Empty.
 */
package app.account.flow;

import app.core.model.MarkersResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MarkerMapper<T, R> implements Function<MarkersResult, MapPresenter.MarkersState> {
    public final MapBoundsMapper<?, ?> mapper;

    @Override
    public final MapPresenter.MarkersState apply(MarkersResult it) {
        MapPresenter.MarkersState state;
        if (it instanceof MarkersResult.Success) {
            Iterable iterable = ((MarkersResult.Success) it).items;
            Function1 function1 = this.mapper.viewModel.toMarker;
            // The converted markers keep the order of the result items. A Success with no items
            // yields Loaded with an empty list, not Empty.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                arrayList.add(function1.invoke(item));
            }
            state = new MapPresenter.MarkersState.Loaded((List) arrayList);
        } else {
            state = MapPresenter.MarkersState.Empty.INSTANCE;
        }
        return state;
    }

    public MarkerMapper(MapBoundsMapper<?, ?> mapper) {
        this.mapper = mapper;
    }
}
