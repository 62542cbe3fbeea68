/*
 * Streams charge token changes straight from the token repository; invoke adds no filtering,
 * mapping or scheduling.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargeTokenRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegate calls to [ChargeTokenRepository].
 */
public final class ConnectionStateUseCase implements ChargeTokenChangesUseCase {

    public final ChargeTokenRepository repository;

    public ConnectionStateUseCase(ChargeTokenRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable<Change> invoke() {
        // Each call asks the repository again, so whether subscribers share one stream depends on
        // the repository.
        return repository.observeChargeTokenChanges();
    }
}
