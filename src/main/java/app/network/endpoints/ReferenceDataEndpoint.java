package app.network.endpoints;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.GET;

/**
 * The backend's reference data: the countries a billing address can be in.
 */
public interface ReferenceDataEndpoint {

    @GET("reference-data/countries")
    Single<List<Country>> countries();

    /** A country by its ISO code, with an example of its postal codes. */
    final class Country {
        public String isoCode;
        public String postalCodeExample;
    }
}
