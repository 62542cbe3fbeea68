package app.feedback.reports;

import java.util.List;

import app.account.flow.CHCountry;

import io.reactivex.Observable;

/**
 * A searchable country list: shows the countries found (an empty list or null each have a view of
 * their own) and reports the one tapped.
 */
public interface CountryListView {
    Observable<CHCountry> countrySelections();

    void showCountries(List<CHCountry> list);

    void release();
}
