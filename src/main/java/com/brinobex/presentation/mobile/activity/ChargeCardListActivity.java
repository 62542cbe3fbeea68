/*
 * Lists the user's charge cards. onCreate inflates the layout, then builds the card screen's
 * component from the application's profile activity builder plus a ChargeCardHolder bound to this
 * activity. It injects the fragment injector map and wires a close button on the toolbar.
 * Fragments in the layout obtain their component builders through fragmentBuilder, and the card
 * navigation callback launches the scan screen.
 */
package com.brinobex.presentation.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import java.util.Map;

import shared.app.data.DependencyModule;
import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import shared.app.di.graph.DaggerAppComponent;
import shared.app.di.graph.activity.ProfileContract;
import app.di.component.ChargeCardComponent;
import shared.app.di.module.presentation.activity.ChargeCardHolder;
import shared.app.ui.navigation.ChargeCardNavigation;
import app.flow.handlers.BaseThemedActivity;

public class ChargeCardListActivity extends BaseThemedActivity implements FragmentComponentBuilders, ChargeCardNavigation {

    public Map<Class<? extends Fragment>, javax.inject.Provider<ComponentBuilder>> fragmentInjectors;
    public DependencyModule appInfo;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charge_card_list);

        // The casts assume activityBuilder returns a ProfileBuilder for this class and that its
        // screen builder is the generated ChargeCardComponentImpl builder; otherwise they throw
        // ClassCastException.
        final ChargeCardComponent.Builder componentBuilder = ((ProfileContract.ProfileBuilder) ((ActivityComponentBuilders) getApplication()).activityBuilder(ChargeCardListActivity.class))
            .build()
            .screenBuilder();
        final ChargeCardHolder module = new ChargeCardHolder(this);
        final DaggerAppComponent.ChargeCardComponentImpl.Builder builder =
            (DaggerAppComponent.ChargeCardComponentImpl.Builder) componentBuilder;
        builder.module(module);

        ((ChargeCardComponent) builder.build()).inject(this);

        final Toolbar toolbar = findViewById(R.id.charge_card_list_app_bar);
        toolbar.setTitle(getTitle());
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationContentDescription(android.R.string.cancel);
        // The navigation icon is a close glyph, so tapping it finishes the activity rather than
        // navigating up.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
    }

    /**
     * Builds an explicit intent with no extras, which matches onCreate reading nothing from its
     * intent.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, ChargeCardListActivity.class);
    }

    @Override
    public ComponentBuilder fragmentBuilder(final Class<? extends Fragment> clazz) {
        return getFragmentBuilder(fragmentInjectors, clazz);
    }

    @Override
    public void openScanCard() {
        final Intent intent = new Intent(this, ScanChargeCardActivity.class);
        startActivity(intent);
    }
}
