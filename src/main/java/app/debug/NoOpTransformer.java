package app.debug;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Leaves a stream as it is; used where stream logging is off.
 */
public final class NoOpTransformer implements ObservableTransformer {
    public static final NoOpTransformer INSTANCE = new NoOpTransformer();

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream;
    }
}
