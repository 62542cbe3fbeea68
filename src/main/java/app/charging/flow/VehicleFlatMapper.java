/*
 * Flat-map function that wraps each incoming value in a one-item Observable. That Observable
 * passes through the routing transformer and then the update transformer, and the composed
 * Observable is returned.
 */
package app.charging.flow;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Takes each vehicle through the routing transformer, then the update transformer.
 */
public final class VehicleFlatMapper<T, R> implements Function {
    public final ObservableTransformer routing;
    public final ObservableTransformer update;

    public VehicleFlatMapper(ObservableTransformer routing, ObservableTransformer update) {
        this.routing = routing;
        this.update = update;
    }

    @Override
    public Object apply(Object vehicle) {
        return Observable.just(vehicle).compose(routing).compose(update);
    }
}
