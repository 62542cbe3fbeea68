/*
 * Sets up the charge point screen: onCreateView inflates the layout binding, and onActivityCreated
 * then builds an injection component around that binding. It also styles the app bar and status
 * bar, connects view model data to observers, and subscribes handlers to the injected view's event
 * streams. Two view models feed it. One is owned by this fragment and built by the injected
 * factory. The other is owned by the host activity, so its connection state is the same instance
 * HcCpCardsFragment observes under that activity. Observers follow the view lifecycle, and
 * onDestroyView refreshes the injected view before the base teardown.
 */
package com.brinobex.presentation.hc.main;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.brinobex.home_charging.R;

import javax.inject.Inject;

import app.ext.AppExtensionsKt;
import app.ui.bindings.ChargePointLayoutBinding;
import builder.ComponentBuilder;
import ui.injection.HCMyChargePointFragmentInjector;
import app.session.inject.ListViewBinding;
import app.core.di.module.fragment.factory.ViewModelFactory;
import app.account.onboarding.BaseFragment;
import app.core.presentation.homecharging.main.ChargingStateObserver;
import app.core.presentation.homecharging.main.DetailEventHandler;
import app.core.presentation.homecharging.main.HomeObserver;
import app.calmelio.ui.listeners.MyChargePointStateObserver;
import app.core.presentation.homecharging.main.SerialObserver;
import app.core.presentation.homecharging.main.StopErrorObserver;
import app.chargepoint.home.HcMainViewModel;
import app.chargepoint.home.MyChargePointViewModel;
import app.feedback.reports.RouteView;
import app.util.rx.ViewEventConsumer;

public final class HCMyChargePointFragment extends BaseFragment
{
    /**
     * Set in onCreateView and null before that; onActivityCreated reads it both for the injection
     * module and for the app bar, so it relies on the fragment lifecycle running onCreateView
     * first.
     */
    public ChargePointLayoutBinding binding;
    public MyChargePointViewModel viewModel;
    public HcMainViewModel sharedViewModel;

    /**
     * Null until injectHCMyChargePointFragment runs in onActivityCreated; every event stream
     * subscribed there comes from this view.
     */
    @Inject
    public RouteView hcMyChargePointView;

    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    @SuppressWarnings({
                              "unchecked",
                              "rawtypes"})
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The base class hands back a builder keyed by this fragment's class, which is cast to the
        // matching injector builder. The binding must already exist because it goes into the
        // module, and injection must finish before any injected field below is read.
        ComponentBuilder builder =
                (HCMyChargePointFragmentInjector.Builder) subcomponentBuilder(HCMyChargePointFragment.class);
        HCMyChargePointFragmentInjector injector =
                (HCMyChargePointFragmentInjector) builder.module(new ListViewBinding(binding)).component();
        injector.injectHCMyChargePointFragment(this);

        binding.appBar.setTitle(getString(R.string.hc_mycp_view_title));
        final Toolbar topToolbar = binding.appBar;
        final ConstraintLayout mainLayout = binding.mainLayout;
        AppExtensionsKt.setMarginTopOnTopBar(topToolbar, mainLayout);

        // These flags on the fragment's root view let content extend under the status bar while
        // keeping the layout stable as system bars show or hide.
        getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getActivity().getWindow();

        // Transparent status bar drawn over the layout, with dark status bar icons
        Activity activity = getActivity();
        int transparentColor = Color.parseColor("#00000000");
        Window activityWindow = activity.getWindow();
        // setStatusBarColor only takes effect once FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flag changes must come before the
        // colour call below.
        activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = activityWindow.getDecorView();
        // setSystemUiVisibility replaces the decor view's whole flag set, so LAYOUT_FULLSCREEN has
        // to be repeated alongside the light status bar flag.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activityWindow.setStatusBarColor(transparentColor);

        // Scoped to this fragment and made through the injected factory; the shared model on the
        // next line is scoped to the activity and uses the default factory, so its class must be
        // constructible without injected arguments.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyChargePointViewModel.class);
        sharedViewModel = ViewModelProviders.of(getActivity()).get(HcMainViewModel.class);
        // Each observer gets this fragment and is bound to the view lifecycle owner, so it stops
        // receiving values when the view is destroyed rather than piling up across view
        // recreations.
        viewModel.state.observe(getViewLifecycleOwner(),new ChargingStateObserver<>(this));
        viewModel.home.observe(getViewLifecycleOwner(),new HomeObserver<>(this));
        viewModel.serial.observe(getViewLifecycleOwner(),new SerialObserver<>(this));
        viewModel.stopError.observe(getViewLifecycleOwner(),new StopErrorObserver<>(this));
        sharedViewModel.cpConnectionStateData.observe(getViewLifecycleOwner(),new MyChargePointStateObserver<>(this));

        // The three click streams use the same consumer class, each instance told apart only by
        // the integer passed with the fragment.
        ViewEventConsumer consumer = new ViewEventConsumer(0, this);
        // RxKotlin addTo puts the returned Disposable into the fragment's disposables, so the
        // subscription is released together with that container.
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(hcMyChargePointView.mapClicks(), consumer, null, null), disposables);

        ViewEventConsumer consumer2 = new ViewEventConsumer(1, this);
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(hcMyChargePointView.routeClicks(), consumer2, null, null), disposables);

        ViewEventConsumer consumer3 = new ViewEventConsumer(2, this);
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(hcMyChargePointView.routeCancel(), consumer3, null, null), disposables);

        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(hcMyChargePointView.detailEvents(), new DetailEventHandler(this), null, null),
                disposables);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hc_my_charge_point, container ,
                false);
        return binding.getRoot();
    }

    @Override
    public void onPostDestroyView()
    {
    }

    public RouteView getHcMyChargePointView() {
        return hcMyChargePointView;
    }

    /**
     * These static accessors return the fields as they stand, so they give null before
     * onCreateView or onActivityCreated has set them.
     */
    public static ChargePointLayoutBinding getBinding(HCMyChargePointFragment fragment) {
        return fragment.binding;
    }

    public static MyChargePointViewModel getViewModel(HCMyChargePointFragment fragment) {
        return fragment.viewModel;
    }

    public static HcMainViewModel getSharedViewModel(HCMyChargePointFragment fragment) {
        return fragment.sharedViewModel;
    }

    @Override
    public void onDestroyView() {
        // The refresh runs before the base class teardown, while the injected view and binding are
        // still set.
        hcMyChargePointView.refresh();
        super.onDestroyView();
    }
}
