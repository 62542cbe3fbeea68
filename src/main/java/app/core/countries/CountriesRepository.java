package app.core.countries;

import java.util.List;

import app.network.endpoints.ReferenceDataEndpoint;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * The backend's countries: one answer, None when it can't be had.
 */
public final class CountriesRepository {

    private final ReferenceDataEndpoint endpoint;

    public CountriesRepository(ReferenceDataEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    public Observable<Optional<List<ReferenceDataEndpoint.Country>>> stream() {
        return endpoint.countries()
                .<Optional<List<ReferenceDataEndpoint.Country>>>map(Optional.Some::new)
                .onErrorReturnItem(Optional.None.INSTANCE)
                .toObservable();
    }
}
