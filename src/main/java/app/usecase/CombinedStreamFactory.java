package app.usecase;

import app.core.domain.entity.SessionStatusChange;
import app.model.SessionId;
import app.core.functional.Optional;
import io.reactivex.Observable;

/**
 * Builds a new SessionEventSource on every get(). Going by the types, vehiclesStreamProvider
 * supplies session ids and selectedVehicleProvider supplies optional status changes.
 */
public final class CombinedStreamFactory implements s1.a.a {
    public final s1.a.a<r1.c.b> completableProvider;
    public final s1.a.a<VehicleFeedbackFunction> feedbackFunctionProvider;
    public final s1.a.a<Observable<Optional<SessionStatusChange>>> selectedVehicleProvider;
    public final s1.a.a<Observable<SessionId>> vehiclesStreamProvider;

    @Override
    public Object get() {
        // The arguments go in as ids, status changes, feedback function, completable. This matches
        // the constructor order, so a swap would still compile only where the types line up.
        return new SessionEventSource(vehiclesStreamProvider.get(), selectedVehicleProvider.get(),
                feedbackFunctionProvider.get(), completableProvider.get());
    }

    public CombinedStreamFactory(s1.a.a<Observable<SessionId>> vehiclesStreamProvider,
                                 s1.a.a<Observable<Optional<SessionStatusChange>>> selectedVehicleProvider,
                                 s1.a.a<VehicleFeedbackFunction> feedbackFunctionProvider,
                                 s1.a.a<r1.c.b> completableProvider) {
        this.vehiclesStreamProvider = vehiclesStreamProvider;
        this.selectedVehicleProvider = selectedVehicleProvider;
        this.feedbackFunctionProvider = feedbackFunctionProvider;
        this.completableProvider = completableProvider;
    }

}
