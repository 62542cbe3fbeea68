/*
 * Turns the backend's reference-data countries into billing countries. An absent list stays
 * absent. Otherwise each country becomes one billing country, in the same order, with its ISO
 * code, the view model's display name for that code and its postal code example.
 */
package app.account.flow;

import java.util.ArrayList;
import java.util.List;

import app.network.endpoints.ReferenceDataEndpoint;
import app.util.Optional;

import com.brinobex.domain.model.CountryCode;

import io.reactivex.functions.Function;

/**
 * The backend's countries as billing countries, named by the view model's display name mapper.
 */
final class CountryListMapper<T> implements Function<Optional<List<ReferenceDataEndpoint.Country>>, Optional<List<BillingCountry>>> {

    private final CountrySearchViewModel viewModel;

    CountryListMapper(CountrySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Optional<List<BillingCountry>> apply(Optional<List<ReferenceDataEndpoint.Country>> countries) {
        // Anything but Some gives None, so an absent list is never turned into an empty one.
        if (!(countries instanceof Optional.Some)) {
            return Optional.None.INSTANCE;
        }
        List<BillingCountry> out = new ArrayList<>();
        for (ReferenceDataEndpoint.Country country : ((Optional.Some<List<ReferenceDataEndpoint.Country>>) countries).value) {
            out.add(new BillingCountry(new CountryCode(country.isoCode), viewModel.toCountryDisplayName.map(country.isoCode), country.postalCodeExample));
        }
        return new Optional.Some<>(out);
    }
}
