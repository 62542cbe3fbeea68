/*
 * Maps a locations result to a list state: a success becomes Loaded with the repository and one
 * entry per location, and a failure becomes Failed.
 */
package app.account.flow;

import app.domain.charging.ChargeRepository;
import app.domain.charging.LocationEntry;
import app.domain.charging.LocationOptional;
import app.domain.charging.LocationsResult;
import app.ui.state.ChargeListState;

import java.util.ArrayList;

public final class ChargeResultMapper<T, R> implements io.reactivex.functions.Function {
    public final ChargeRepository chargeRepository;

    public ChargeResultMapper(ChargeRepository repository) {
        this.chargeRepository = repository;
    }

    @Override
    public Object apply(Object obj) {
        LocationsResult result = (LocationsResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        ChargeListState state;
        // Success and Failure are the only handled subtypes; any other result throws
        // NoWhenBranchMatchedException.
        if (result instanceof LocationsResult.Success) {
            ChargeRepository repository = this.chargeRepository;
            Iterable locations = ((LocationsResult.Success) result).locations;
            // Uses the collection's size as the initial capacity when locations is a Collection,
            // and 10 otherwise.
            int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(locations, 10);
            ArrayList<LocationEntry> list = new ArrayList<>(size);
            // Every element must be a LocationOptional.Present, or the loop throws
            // ClassCastException.
            for (LocationOptional.Present location : (Iterable<LocationOptional.Present>) locations) {
                long id = location.id;
                // Each entry pairs the location id with an Observable that emits just that
                // location once and completes. An empty success list gives Loaded with an empty
                // list.
                io.reactivex.Observable just = io.reactivex.Observable.just(location);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(just, "Observable.just(it)");
                list.add(new LocationEntry(id, just));
            }
            state = new ChargeListState.Loaded(repository, list);
        } else {
            if (!(result instanceof LocationsResult.Failure)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            state = ChargeListState.Failed.INSTANCE;
        }
        return state;
    }
}
