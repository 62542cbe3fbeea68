/*
 * Captures a barcode on top of a loader-backed MVP base. onCreate inflates a data-bound layout and
 * makes its toolbar the action bar. It then builds the screen component with a BindingsHolder that
 * carries this activity and the binding, and injects the presenter and injectors. The base class
 * reads the presenter and framework injector through the two getters. The lifecycle hooks drive
 * the presenter: loading starts on resume and the selection is cleared on pause.
 */
package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import java.util.Map;

import androidx.databinding.DataBindingUtil;

import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import shared.app.di.graph.DaggerAppComponent;
import shared.app.di.graph.activity.AuthContract;
import app.di.component.BarcodeComponent;
import shared.app.di.module.presentation.activity.BindingsHolder;
import app.feedback.reports.ChargePointScreen;
import app.flow.handlers.MvpLoaderActivity;
import shared.app.util.databinding.BarcodeCaptureBinding;

public final class BarcodeCaptureActivity extends MvpLoaderActivity
    implements FragmentComponentBuilders {

    public static final int DEFAULT_CODE = 0;

    public ChargePointScreen presenter;
    public javax.inject.Provider<Object> frameworkInjector;
    public Map<Class<? extends Fragment>, javax.inject.Provider<ComponentBuilder>> fragmentInjectors;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final BarcodeCaptureBinding binding = (BarcodeCaptureBinding) DataBindingUtil.setContentView(this, R.layout.activity_barcode_capture);
        // setSupportActionBar runs first so that the up arrow enabled below applies to the
        // binding's toolbar.
        setSupportActionBar(binding.appBar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The binding goes into the module, so the graph receives the same views that were
        // inflated above.
        final BindingsHolder module = new BindingsHolder(this, binding);
        final DaggerAppComponent.BarcodeComponentImpl.Builder builder = (DaggerAppComponent.BarcodeComponentImpl.Builder)
            ((AuthContract.AuthBuilder) ((ActivityComponentBuilders) getApplication()).activityBuilder(BarcodeCaptureActivity.class))
                .build().screenBuilder();
        builder.module(module);
        ((BarcodeComponent) builder.build()).inject(this);
    }

    @Override
    public Object getPresenter() {
        return presenter;
    }

    @Override
    public javax.inject.Provider<Object> getFrameworkInjector() {
        return frameworkInjector;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.showLoading();
    }

    @Override
    public void onPause() {
        // The selection is cleared before super.onPause(), while the activity is still in its
        // resumed state.
        presenter.clearSelection();
        super.onPause();
    }

    @Override
    public ComponentBuilder fragmentBuilder(final Class<? extends Fragment> clazz) {
        return getFragmentBuilder(fragmentInjectors, clazz);
    }
}
