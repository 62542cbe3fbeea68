/*
 * Asks a LocationUseCase to observe StateRelayHolder's EvseId relay and returns the resulting
 * Observable of LocationResult.
 */
package app.di.relay;

import app.LocationUseCase;
import app.core.domain.entity.LocationResult;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Provider;

public final class SessionStreamProvider implements Provider {
    public final StateRelayHolder module;
    public final Provider<LocationUseCase> sourceProvider;

    public SessionStreamProvider(StateRelayHolder module, Provider<LocationUseCase> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // The use case is taken from sourceProvider and observe is called on every get; the input
        // is the same stateRelay that SubjectProvider exposes from the holder.
        Observable<LocationResult> observable = sourceProvider.get().observe(module.stateRelay);
        Objects.requireNonNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        return observable;
    }
}
