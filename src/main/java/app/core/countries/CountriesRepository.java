package app.core.countries;

import java.util.List;

import app.domain.repository.CountriesSource;
import app.network.endpoints.ReferenceDataEndpoint;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * The backend's countries from the countries source (app.chargepoint.repository.CountriesRepository):
 * one answer, None when it can't be had.
 */
public final class CountriesRepository {

    private final CountriesSource source;

    public CountriesRepository(CountriesSource source) {
        this.source = source;
    }

    public Observable<Optional<List<ReferenceDataEndpoint.Country>>> stream() {
        return source.countries().map(country -> country.countries);
    }
}
