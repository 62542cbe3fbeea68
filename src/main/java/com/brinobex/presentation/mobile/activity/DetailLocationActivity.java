/*
 * Shows one charging location. onCreate reads the location id, builds a component with a
 * ConnectionHolder made from that id, and injects the presenter, both schedulers and the fragment
 * injectors. On a first start it adds ChargePointDetailFragment to the root container, and it
 * binds the presenter to a snackbar for errors. The options menu and most activity results are
 * delegated to that fragment, and onDestroy releases the presenter. Callbacks open feedback,
 * charge cards, session start, vehicles, a maps route or a URL intent. The confirm dialog runs a
 * ConfirmFlow on the injected schedulers.
 */
package com.brinobex.presentation.mobile.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import app.util.android.os.intent.IntentHelper;

import java.util.Map;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Scheduler;

import shared.app.data.ChargePointEndpoints;
import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import shared.app.di.graph.DaggerAppComponent;
import shared.app.di.graph.activity.DataContract;
import shared.app.di.graph.screen.DetailLocationComponent;
import activity.providers.DetailLocationHolder;
import app.di.providers.ConnectionHolder;
import shared.app.domain.entity.Directions;
import app.model.AvaId;
import app.model.EvseId;
import app.feedback.reports.FollowerMenuView;
import app.chargepoint.section.SnackbarPresenter;
import shared.app.ui.navigation.ChargePointNavigation;
import shared.app.ui.navigation.ConfirmAction;
import shared.app.ui.navigation.ConfirmDialogNavigation;
import shared.app.ui.navigation.LinkNavigation;
import shared.app.ui.navigation.flow.ConfirmFlow;
import app.charging.flow.SessionScreenContract;
import app.scan.permission.BasePresenter;
import app.scan.permission.ErrorBroadcastPresenter;
import app.flow.handlers.BaseThemedActivity;
import shared.app.ui.screen.fragment.ChargePointDetailFragment;
import shared.app.util.Ext;
import shared.app.util.databinding.ChargePointBinding;

public class DetailLocationActivity extends BaseThemedActivity implements FragmentComponentBuilders,
    ChargePointNavigation,
    ConfirmDialogNavigation,
    LinkNavigation {

    public Map<Class<? extends Fragment>, javax.inject.Provider<ComponentBuilder>> fragmentInjectors;
    public SessionScreenContract presenter;
    public Scheduler uiScheduler;
    public Scheduler ioScheduler;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The id is read and checked before super.onCreate, so a bad intent is caught before any
        // base-class setup runs.
        final AvaId ava = IntentHelper.get(getIntent(), "com.brinobex.presentation.mobile.activity.extra.ava_id");
        Ext.checkArgument(ava != null, "avaId is not valid");
        super.onCreate(savedInstanceState);
        final ChargePointBinding binding = (ChargePointBinding) DataBindingUtil.setContentView(this, R.layout.activity_charge_point);

        // The connection id is the text form of the location id; for example, an ava.value of 42
        // gives ConnectionId("42").
        final DetailLocationComponent.Builder component = ((DataContract) ((DataContract.DataBuilder) ((ActivityComponentBuilders) getApplication()).activityBuilder(DetailLocationActivity.class))
            .module(new ConnectionHolder(new app.model.ConnectionId(String.valueOf(ava.value))))
            .build())
            .screenBuilder();

        final DetailLocationHolder module = new DetailLocationHolder(this);
        final DaggerAppComponent.DetailLocationComponentImpl.Builder builder =
            (DaggerAppComponent.DetailLocationComponentImpl.Builder) component;
        builder.module(module);
        ((DetailLocationComponent) builder.build()).inject(this);

        // Add Fragment dynamically
        if (savedInstanceState == null) {
            ChargePointDetailFragment fragment = new ChargePointDetailFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.charge_point_root, fragment, null);
            transaction.commit();
        }

        setSupportActionBar(binding.appBar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cast assumes the injected presenter also implements ErrorBroadcastPresenter. The
        // binding made here is undone in onDestroy.
        SnackbarPresenter snackbar = new SnackbarPresenter(binding.rootView);
        ((ErrorBroadcastPresenter) presenter).bind(snackbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_charge_point, menu);
        // The shared menu is inflated first, then the fragment's menu handler adjusts it. This
        // needs the fragment to be attached, because getChargePointFragment returns null
        // otherwise.
        getChargePointFragment().menuHandler.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onDestroy() {
        ((ErrorBroadcastPresenter) presenter).unbind();
        ((BasePresenter) presenter).stopDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fragment's menu handler gets the first chance at each item; only items it does not
        // handle reach the base class.
        if (getChargePointFragment().menuHandler.onOptionsItemSelected(item))
            return true;
        else
            return super.onOptionsItemSelected(item);
    }

    public static Intent createIntent(final Context context, final AvaId ava) {
        final Intent intent = new Intent(context, DetailLocationActivity.class);
        IntentHelper.put(intent, "com.brinobex.presentation.mobile.activity.extra.ava_id", ava);
        return intent;
    }

    /**
     * Looks the fragment up by container id because it was added without a tag; the result is null
     * when no fragment is attached there.
     */
    public final ChargePointDetailFragment getChargePointFragment() {
        return (ChargePointDetailFragment) getSupportFragmentManager()
            .findFragmentById(R.id.charge_point_root);
    }

    @Override
    public ComponentBuilder fragmentBuilder(final Class<? extends Fragment> clazz) {
        return getFragmentBuilder(fragmentInjectors, clazz);
    }

    @Override
    public void showConfirmDialog(int message, final ConfirmAction action) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // The negative button has no listener and only dismisses the dialog. The positive button,
        // labelled with the login string, starts a ConfirmFlow for the given action.
        builder.setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        new ConfirmFlow(DetailLocationActivity.this, uiScheduler, ioScheduler).start(action);
                    }
                })
                .show();
    }

    @Override
    public void openLink(final Directions directions) {
        final Intent mapsIntent = Ext.mapsRouteIntent(null, directions);
        startActivity(mapsIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5002 is the request code openFeedback uses, so a RESULT_OK from the feedback screen
        // closes this screen as well. Any other result, including a cancelled feedback, is
        // forwarded to the fragment.
        if (requestCode == 5002 && resultCode == RESULT_OK) {
            finish();
        } else {
            getChargePointFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void openUrl(final String url) {
        startActivity(Ext.createDialIntent(url));
    }

    @Override
    public void openFeedback(final long id, final String locationExternalId, final String address) {
        Intent intent = new Intent(this, ChargePointFeedbackActivity.class);
        intent.putExtra("location_external_id", locationExternalId);
        intent.putExtra("address", address);
        intent.putExtra("uid", id);
        // Started for a result so that onActivityResult can react to request code 5002.
        startActivityForResult(intent, 5002);
    }

    @Override
    public void openChargeCards() {
        final Intent intent = ChargeCardListActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public void openStartSession(EvseId evse, ChargePointEndpoints analyticsLabel) {
        final Intent startSessionIntent = new Intent(this, StartSessionActivity.class);
        // The EVSE goes through IntentHelper, while the analytics label is sent as its plain label
        // string.
        IntentHelper.put(startSessionIntent, "extra.evse", evse);
        startSessionIntent.putExtra("extra.analytics_label", analyticsLabel.label);
        startActivity(startSessionIntent);
    }

    @Override
    public void openMyVehicles() {
        final Intent intent = MyVehicleActivity.createIntent(this, FollowerMenuView.class.getName());
        startActivity(intent);
    }
}
