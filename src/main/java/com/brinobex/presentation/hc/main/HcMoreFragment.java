/*
 * Builds the More tab. After the view exists, it injects itself through a subcomponent given the
 * binding, gets its view model, and fills a list with three rows: two menu rows and sign out. Each
 * row's click stream drives an action: sign out calls the view model's logout, and the other two
 * rows navigate to the FAQ and legal screen and to the charge point management screen. The
 * subscriptions go into the base fragment's disposables.
 */
package com.brinobex.presentation.hc.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinobex.home_charging.R;

import app.account.onboarding.BaseFragment;
import app.chargepoint.home.HcMoreViewModel;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.session.inject.BindingHolder;
import app.ui.bindings.HcMoreBinding;
import app.ui.items.MoreMenuItem;
import app.ui.items.SignOutItem;
import app.ui.list.adapter.RowAdapter;
import ui.injection.HcMoreFragmentInjector;

/**
 * The "More" tab of the home-charging main screen (destination hc_more): the charge point
 * management and FAQ and legal rows, and log out.
 */
public final class HcMoreFragment extends BaseFragment {

    public HcMoreBinding binding;
    public ViewModelFactory viewModelFactory;
    public HcMoreViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hc_more, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The injector module takes the binding, so this must run after onCreateView.
        ((HcMoreFragmentInjector) ((HcMoreFragmentInjector.Builder) subcomponentBuilder(HcMoreFragment.class))
                .module(new BindingHolder(binding)).component()).inject(this);
        // viewModelFactory is set only by the inject call just above, so this line must stay after
        // it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HcMoreViewModel.class);
        binding.appBar.setTitle(R.string.hc_tab_more);

        final MoreMenuItem management = new MoreMenuItem(getString(R.string.hc_charge_point_management),
                requireContext().getDrawable(R.drawable.ic_hc_more_management), 0, 0, 12);
        final MoreMenuItem faq = new MoreMenuItem(getString(R.string.hc_faq),
                requireContext().getDrawable(R.drawable.ic_hc_more_faq), 0, 0, 12);
        final SignOutItem signOut = new SignOutItem();
        // One adapter per view: the view is made again on return from a row's screen.
        final RowAdapter adapter = new RowAdapter();
        // The adapter's factories are keyed by layout id: one for the menu rows and one for the
        // sign-out row.
        adapter.getFactories().put(R.layout.item_hc_menu, new MoreMenuItem.Factory());
        adapter.getFactories().put(R.layout.item_hc_sing_out, new SignOutItem.SignOutFactory());
        // Rows are added in the order management, FAQ, then sign out.
        adapter.getItems().add(management);
        adapter.getItems().add(faq);
        adapter.getItems().add(signOut);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);

        disposables.add(signOut.clicks.subscribe(click -> viewModel.logout()));
        // Both navigations use actions declared from the hc_more destination, so navigate throws
        // if this fragment is not the nav controller's current destination.
        disposables.add(faq.clicks.subscribe(click -> NavHostFragment.findNavController(this)
                .navigate(R.id.action_hc_more_to_hcFaqsLegalFragment)));
        disposables.add(management.clicks.subscribe(click -> NavHostFragment.findNavController(this)
                .navigate(R.id.action_hc_more_to_hcChargePointManagementFragment)));
    }
}
