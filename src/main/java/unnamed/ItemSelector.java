package unnamed;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.functions.Function;

/**
 * Maps a click on the feedback panel to the state the panel shows at that moment. Kind 0 serves the
 * positive button and kind 1 the negative one; both read the same relay.
 */
public final class ItemSelector<T> implements Function<Object, T> {
    public final int kind;
    public final BehaviorRelay<T> stateRelay;

    @Override
    public T apply(Object click) {
        return stateRelay.getValue();
    }

    public ItemSelector(int kind, BehaviorRelay<T> stateRelay) {
        this.kind = kind;
        this.stateRelay = stateRelay;
    }
}
