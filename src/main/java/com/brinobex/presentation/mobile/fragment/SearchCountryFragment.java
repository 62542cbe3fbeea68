package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.account.flow.BillingCountry;
import app.account.flow.CountrySearchViewModel;
import app.feedback.reports.CountryListPresenter;
import app.ui.bindings.ListViewOnlyBinding;

import com.brinobex.home_charging.R;

import io.reactivex.disposables.Disposable;

/**
 * The billing country search's list (fragment_search_country), shown by the
 * CountryListPresenter: the view model's countries as the query narrows them, the country-not-found
 * view when none matches and the error view when they can't be had; tapping one makes it the
 * selected country, which the screen returns.
 */
public class SearchCountryFragment extends Fragment {

    private CountryListPresenter rows;
    private CountrySearchViewModel viewModel;
    private Disposable selections;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListViewOnlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_country, container, false);
        rows = new CountryListPresenter(binding.listView);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen makes its view model once its graph is joined, after the layout holding this list.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(CountrySearchViewModel.class);
            viewModel.countries.observe(getViewLifecycleOwner(),
                    countries -> rows.showCountries(countries == null ? null : new ArrayList<>(countries)));
            selections = rows.countrySelections()
                    .subscribe(country -> viewModel.selectedCountry.setValue((BillingCountry) country));
        }
    }

    @Override
    public void onDestroyView() {
        if (selections != null) selections.dispose();
        rows.release();
        viewModel = null;
        super.onDestroyView();
    }
}
