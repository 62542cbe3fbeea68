/*
 * Assembles a new SessionEventSource on every get() from four providers: a stream of session ids,
 * a stream of optional session status changes, the per-session feedback function and a
 * Completable. Each provider is asked again on every call, so instances share something only if a
 * provider itself hands out shared objects.
 */
package app.usecase;

import app.entity.SessionStatusChange;
import app.model.SessionId;
import app.util.Optional;
import io.reactivex.Observable;

public final class CombinedStreamFactory implements javax.inject.Provider {
    public final javax.inject.Provider<io.reactivex.Completable> completableProvider;
    public final javax.inject.Provider<VehicleFeedbackFunction> feedbackFunctionProvider;
    public final javax.inject.Provider<Observable<Optional<SessionStatusChange>>> selectedVehicleProvider;
    public final javax.inject.Provider<Observable<SessionId>> vehiclesStreamProvider;

    @Override
    public Object get() {
        // The arguments follow the SessionEventSource constructor, which matches this
        // constructor's parameter order, not the field order.
        return new SessionEventSource(vehiclesStreamProvider.get(), selectedVehicleProvider.get(),
                feedbackFunctionProvider.get(), completableProvider.get());
    }

    public CombinedStreamFactory(javax.inject.Provider<Observable<SessionId>> vehiclesStreamProvider,
                                 javax.inject.Provider<Observable<Optional<SessionStatusChange>>> selectedVehicleProvider,
                                 javax.inject.Provider<VehicleFeedbackFunction> feedbackFunctionProvider,
                                 javax.inject.Provider<io.reactivex.Completable> completableProvider) {
        this.vehiclesStreamProvider = vehiclesStreamProvider;
        this.selectedVehicleProvider = selectedVehicleProvider;
        this.feedbackFunctionProvider = feedbackFunctionProvider;
        this.completableProvider = completableProvider;
    }

}
