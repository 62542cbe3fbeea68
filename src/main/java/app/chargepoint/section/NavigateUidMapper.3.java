package app.chargepoint.section;

import app.cardinput.CardItem;

import io.reactivex.functions.Function;

/**
 * Same mapping as ClickUidMapper, applied to navigate clicks. Values that are not CardItem throw
 * ClassCastException.
 */
public final class NavigateUidMapper implements Function {
    @Override
    public Object apply(Object o) {
        CardItem it = (CardItem) o;
        return it.uid;
    }

    public static final NavigateUidMapper INSTANCE = new NavigateUidMapper();
}
