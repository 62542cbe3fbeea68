package app.chargepoint.repository;

import java.util.List;

import app.core.data.api.ApiResponse;
import app.domain.repository.CountriesSource;
import app.network.endpoints.ReferenceDataEndpoint;
import app.util.Optional;

import io.reactivex.functions.Function;

/**
 * The backend's answer to the countries call as one answer of the countries stream: its list when
 * it succeeded, None for any error.
 */
final class CountryListMapper<T> implements Function<ApiResponse<List<ReferenceDataEndpoint.Country>>, CountriesSource.Country> {

    /** The lazy loader that asked for the countries. */
    final kotlin.jvm.functions.Function0<?> loader;

    CountryListMapper(kotlin.jvm.functions.Function0<?> loader) {
        this.loader = loader;
    }

    @Override
    public CountriesSource.Country apply(ApiResponse<List<ReferenceDataEndpoint.Country>> response) {
        if (response instanceof ApiResponse.Success && ((ApiResponse.Success<List<ReferenceDataEndpoint.Country>>) response).body != null) {
            return new CountriesSource.Country(new Optional.Some<>(((ApiResponse.Success<List<ReferenceDataEndpoint.Country>>) response).body));
        }
        return new CountriesSource.Country(Optional.None.INSTANCE);
    }
}
