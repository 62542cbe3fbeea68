/*
 * Side-effect consumer that publishes the ids of each received charge location list to the
 * presenter's chargeLocationIds relay. It reaches the presenter through the NearbyChargersMapper
 * that creates it.
 */
package app.account.flow;

import app.core.model.ChargeLocation;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocationIdsConsumer<T> implements Consumer<List<? extends ChargeLocation>> {
    public final NearbyChargersMapper<?, ?> mapper;

    @Override
    public void accept(List<? extends ChargeLocation> it) {
        BehaviorRelay chargeLocations = this.mapper.presenter.chargeLocationIds;
        // The id list is pre-sized to the input and keeps its order. An empty input publishes an
        // empty list.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
        for (ChargeLocation location : it) {
            arrayList.add(Long.valueOf(location.id));
        }
        chargeLocations.accept(arrayList);
    }

    public LocationIdsConsumer(NearbyChargersMapper<?, ?> mapper) {
        this.mapper = mapper;
    }
}
