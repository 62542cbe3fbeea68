package app.chargepoint.section;

import app.cardinput.CardItem;

import io.reactivex.functions.Function;

/**
 * Casts each item to CardItem and emits its uid. Any other type throws ClassCastException.
 */
public final class ClickUidMapper implements Function {
    @Override
    public Object apply(Object o) {
        CardItem it = (CardItem) o;
        return it.uid;
    }

    public static final ClickUidMapper INSTANCE = new ClickUidMapper();
}
