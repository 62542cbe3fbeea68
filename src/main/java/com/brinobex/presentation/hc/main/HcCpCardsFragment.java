/*
 * Drives the charge token cards screen: onCreateView inflates its binding, and onActivityCreated
 * injects a component built around that binding. It then wires the add-card button, subscribes
 * handlers to the injected view's four event streams, and observes token state, delete results and
 * the shared connection state. Unlike the charge point screen, its token view model comes from the
 * activity, so it is shared with that activity's other fragments and outlives this fragment's
 * view.
 */
package com.brinobex.presentation.hc.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.add_token.HcAddChargeTokenFlowActivity;

import javax.inject.Inject;

import app.ext.AppExtensionsKt;
import app.core.common.databinding.CpCardsLayoutBinding;
import builder.ComponentBuilder;
import ui.injection.HcCpCardsFragmentInjector;
import app.session.inject.TabBindingHolder;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.account.onboarding.BaseFragment;
import app.calmelio.ui.listeners.AddCardButtonObserver;
import app.calmelio.ui.listeners.CardActionHandler;
import app.core.presentation.homecharging.main.ChargeTokenDeleteDialog;
import app.calmelio.ui.listeners.ChargeTokenSelectHandler;
import app.calmelio.ui.listeners.ChargeTokensObserver;
import app.calmelio.ui.listeners.DeleteChargeTokenObserver;
import app.chargepoint.home.HcChargeTokensViewModel;
import app.chargepoint.home.HcMainViewModel;
import app.feedback.reports.MapView;
import app.util.rx.CardEventConsumer;

public final class HcCpCardsFragment extends BaseFragment
{
    /**
     * Set in onCreateView; onActivityCreated needs it for the injection module, the top bar
     * margins and the add-card button.
     */
    public CpCardsLayoutBinding binding;
    public HcMainViewModel sharedViewModel;
    public HcChargeTokensViewModel viewModel;

    @Inject
    public MapView hcChargeTokensView;

    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    @SuppressWarnings({
                              "unchecked",
                              "rawtypes"})
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The builder is keyed by this fragment's class, and injection must complete before
        // hcChargeTokensView or viewModelFactory is read below.
        ComponentBuilder builder =
                (HcCpCardsFragmentInjector.Builder) subcomponentBuilder(HcCpCardsFragment.class);
        HcCpCardsFragmentInjector injector =
                (HcCpCardsFragmentInjector) builder.module(new TabBindingHolder(binding)).component();
        injector.injectHcCpCardsFragment(this);

        final Toolbar topToolbar = binding.appBar;
        final ConstraintLayout mainLayout = binding.mainLayout;
        AppExtensionsKt.setMarginTopOnTopBar(topToolbar, mainLayout);

        // The button starts the add token flow as a separate activity from this fragment's
        // context; startActivity awaits no result back to this fragment.
        binding.addCardButton.setOnClickListener((view) ->
        {
            Context context = getContext();
            Intent intent = new Intent(context, HcAddChargeTokenFlowActivity.class);
            startActivity(intent);
        });

        // Recenter and center events share CardEventConsumer, told apart by the integers 0 and 1,
        // while zoom and map events each get their own handler class; every Disposable goes into
        // the fragment's disposables.
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(hcChargeTokensView.recenterEvents(), new CardEventConsumer(0, this), null, null),
                disposables);
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(hcChargeTokensView.zoomEvents(), new CardActionHandler(this), null, null),
                disposables);
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(hcChargeTokensView.mapEvents(), new ChargeTokenSelectHandler(this), null, null),
                disposables);
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(hcChargeTokensView.centerEvents(), new CardEventConsumer(1, this), null, null),
                disposables);

        // A new delete dialog helper is built on each onActivityCreated and handed only to the
        // delete result observer.
        ChargeTokenDeleteDialog helperDeleteCard = new ChargeTokenDeleteDialog();
        sharedViewModel = ViewModelProviders.of(getActivity()).get(HcMainViewModel.class);
        // Passing getActivity() with the injected factory scopes this view model to the activity,
        // so a recreated fragment view gets the same instance, and LiveData hands its new
        // observers the latest stateData value.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HcChargeTokensViewModel.class);
        viewModel.stateData.observe(getViewLifecycleOwner(), new ChargeTokensObserver<>(this));
        viewModel.deleteResultData.observe(getViewLifecycleOwner(), new DeleteChargeTokenObserver<>(this,
                helperDeleteCard));
        // This is the same activity-scoped connection state the charge point screen watches; here
        // it drives the add card button observer.
        sharedViewModel.cpConnectionStateData.observe(getViewLifecycleOwner(), new AddCardButtonObserver<>(this));
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hc_cp_cards, container ,
                false);
        return binding.getRoot();
    }

    /**
     * These return the fields as they stand, so they give null before onCreateView and
     * onActivityCreated have run.
     */
    public static CpCardsLayoutBinding getBinding(HcCpCardsFragment fragment) {
        return fragment.binding;
    }

    public static HcChargeTokensViewModel getViewModel(HcCpCardsFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onPostDestroyView()
    {
    }

    @Override
    public void onDestroyView() {
        // The injected view is refreshed before the base class teardown.
        hcChargeTokensView.refresh();
        super.onDestroyView();
    }
}
