/*
 * Turns a route response id into the call that loads that route from the owning repository's route
 * store. The call runs on the schedulers carried by the same route request holder, so each holder
 * supplies both the store and the threading.
 */
package app.chargepoint.repository;

import app.domain.model.ApiRequest;
import app.ext.AppExtensionsKt;

public final class RouteResultMapper<T, R> implements io.reactivex.functions.Function {
    public RouteResultMapper(RouteRepository.RouteRequest routeHolder) {
        this.routeHolder = routeHolder;
    }

    @Override
    public Object apply(Object o) {
        String responseId = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseId, "it");
        return AppExtensionsKt.withNetworkSchedulers(this.routeHolder.owner.routeStore.load(responseId, new ApiRequest.Options(null, 1).value), this.routeHolder.schedulers);
    }

    public final RouteRepository.RouteRequest routeHolder;
}
