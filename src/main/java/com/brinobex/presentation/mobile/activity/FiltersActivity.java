/*
 * Hosts the filter screen. onCreate sets the layout, injects the activity through a component
 * chain obtained from the application, and on a fresh start places a FilterFragment in the
 * container. Fragments then ask fragmentBuilder for their component builders, which are looked up
 * in the injected map.
 */
package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import app.di.component.AppComponent;
import app.di.injector.FiltersInjector;
import app.core.di.injector.builder.FiltersInjectorBuilder;
import app.flow.handlers.BaseThemedActivity;
import app.core.ui.base.fragment.FilterFragment;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import androidx.fragment.app.FragmentTransaction;

public class FiltersActivity extends BaseThemedActivity implements FragmentComponentBuilders {

    /**
     * Keyed by fragment class. It is filled during the injection in onCreate and read by
     * fragmentBuilder, so fragments may only ask for builders after onCreate has injected.
     */
    @Inject public Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentInjectors;
    @Inject public Provider<app.scan.permission.TelemetryGroup> filters;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);

        ((FiltersInjector) ((AppComponent.FiltersComponent.Builder) ((FiltersInjectorBuilder.Builder) ((ActivityComponentBuilders) getApplication())
                .activityBuilder(FiltersActivity.class))
                .build().builder()).build()).inject(this);

        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.filter_container, new FilterFragment(), null);
            ft.commit();
        }
    }

    @Override
    public ComponentBuilder fragmentBuilder(Class<? extends Fragment> clazz) {
        return getFragmentBuilder(fragmentInjectors, clazz);
    }
}
