package app.chargepoint.section;

import app.cardinput.PlaceItem;

import io.reactivex.functions.Function;

public final class ClickUidMapper<T, R> implements Function<PlaceItem, Long> {

    /**
     * Shared stateless instance that maps a clicked PlaceItem to its uid.
     */
    public static final ClickUidMapper instance = new ClickUidMapper();

    @Override
    public Long apply(PlaceItem it) {
        return it.uid;
    }
}
