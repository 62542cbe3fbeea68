package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.account.flow.BillingCountry;
import app.account.flow.CountrySearchViewModel;
import app.ui.bindings.ListViewOnlyBinding;

import com.brinobex.home_charging.R;

/**
 * The billing country search's list (fragment_search_country): the view model's countries, as the
 * query narrows them; tapping one makes it the selected country, which the screen returns.
 */
public class SearchCountryFragment extends Fragment {

    private final Rows rows = new Rows();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListViewOnlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_country, container, false);
        binding.listView.setAdapter(rows);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen makes its view model once its graph is joined, after the layout holding this list.
        if (rows.viewModel == null) {
            rows.viewModel = new ViewModelProvider(requireActivity()).get(CountrySearchViewModel.class);
            rows.viewModel.countries.observe(getViewLifecycleOwner(), countries -> {
                rows.countries = countries == null ? Collections.emptyList() : countries;
                rows.notifyDataSetChanged();
            });
        }
    }

    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        CountrySearchViewModel viewModel;
        List<BillingCountry> countries = Collections.emptyList();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_selectable_list_item, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final BillingCountry country = countries.get(position);
            ((TextView) holder.itemView).setText(country.displayName);
            holder.itemView.setOnClickListener(v -> viewModel.selectedCountry.setValue(country));
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }
    }
}
