package app.domain.repository;

import java.util.List;

import app.network.endpoints.ReferenceDataEndpoint;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * The countries a billing address can be in, as the backend gives them.
 */
public interface CountriesSource {

    Observable<Country> countries();

    /** One answer: the backend's countries, or None when they can't be had. */
    final class Country {
        public final Optional<List<ReferenceDataEndpoint.Country>> countries;

        public Country(Optional<List<ReferenceDataEndpoint.Country>> countries) {
            this.countries = countries;
        }
    }
}
