package app.chargepoint.section;

import app.cardinput.PlaceItem;

import io.reactivex.functions.Function;

public final class NavigateUidMapper<T, R> implements Function<PlaceItem, Long> {

    /**
     * Same mapping as ClickUidMapper, applied to navigate clicks.
     */
    public static final NavigateUidMapper instance = new NavigateUidMapper();

    @Override
    public Long apply(PlaceItem it) {
        return it.uid;
    }
}
