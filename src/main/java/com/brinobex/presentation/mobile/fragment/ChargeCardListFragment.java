package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import app.charging.flow.TokenBlockPresenter;
import app.chargepoint.section.ChargeTokenListPresenter;
import app.di.component.ChargeCardListComponent;
import app.session.inject.ChargeCardHolder;
import component.FragmentComponentBuilders;

/**
 * The content of ChargeCardListActivity: the account's charge cards. ChargeCardHolder (session
 * inject) hands this fragment and its view to the screen's graph, which gives it the list's
 * presenter and the presenter that drives it.
 */
public class ChargeCardListFragment extends Fragment {

    public ChargeTokenListPresenter presenter;
    public TokenBlockPresenter blockPresenter;
    private boolean resumed;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_charge_card_list, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ChargeCardListComponent) ((FragmentComponentBuilders) requireActivity()).fragmentBuilder(ChargeCardListFragment.class)
                .module(new ChargeCardHolder(this))
                .component()).inject(this);
        blockPresenter.attach();
    }

    /** Back from the scanner (which may have added a card): the list loads again. */
    @Override
    public void onResume() {
        super.onResume();
        if (resumed) blockPresenter.reload();
        resumed = true;
    }

    @Override
    public void onDestroyView() {
        blockPresenter.detach();
        presenter.refresh();
        super.onDestroyView();
    }
}
