/*
 * Dependency-injection factory whose get() builds a ChargeCardsStreamProvider from a charger
 * repository and an Observable of SessionLookup values, asking each provider once per call, in
 * that order.
 */
package app.usecase;

import app.data.source.ChargerRepository;
import dagger.internal.Factory;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class EvseStreamFactory implements Factory<ChargeCardsStreamProvider> {
    public final Provider<ChargerRepository> chargerRepositoryProvider;
    public final Provider<Observable<SessionLookup>> evseStreamProvider;

    public EvseStreamFactory(Provider<ChargerRepository> chargerRepositoryProvider,
                             Provider<Observable<SessionLookup>> evseStreamProvider) {
        this.chargerRepositoryProvider = chargerRepositoryProvider;
        this.evseStreamProvider = evseStreamProvider;
    }

    @Override
    public ChargeCardsStreamProvider get() {
        return new ChargeCardsStreamProvider(chargerRepositoryProvider.get(), evseStreamProvider.get());
    }
}
