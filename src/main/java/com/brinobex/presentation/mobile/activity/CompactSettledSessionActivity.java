/*
 * Displays one finished charge session in compact form. onCreate requires a session id string in
 * the launch intent and wraps it in ApiHolder. That holder builds a session component from the
 * application's settings activity builder. A CompactSettledSessionHolder bound to this activity is
 * added to the screen builder, the activity is injected, and only then is the layout inflated.
 * Callbacks from the screen open a location's detail, close the screen, or show the same
 * disclaimer as the history list.
 */
package com.brinobex.presentation.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import java.util.Map;

import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import shared.app.di.graph.DaggerAppComponent;
import shared.app.di.graph.activity.SettingsContract;
import app.di.component.SessionScopeComponent;
import activity.providers.CompactSettledSessionHolder;
import app.di.providers.ApiHolder;
import app.model.AvaId;
import app.model.SessionId;
import shared.app.ui.navigation.SettledSessionNavigation;
import app.flow.handlers.BaseThemedActivity;
import shared.app.util.Ext;

public class CompactSettledSessionActivity extends BaseThemedActivity
    implements FragmentComponentBuilders, SettledSessionNavigation {

    public Map<Class<? extends Fragment>, javax.inject.Provider<ComponentBuilder>> fragmentInjectors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CompactSessionHistoryActivity.onSessionSelected puts the id under this key. Unlike
        // ActiveSessionActivity, the null check here runs on the raw string before SessionId is
        // built.
        final String sessionValue = getIntent().getStringExtra("com.brinobex.businessapp.extra.session_id");
        Ext.checkArgument(sessionValue != null, "sessionId is not valid");

        final SessionId session = new SessionId(sessionValue);
        // At this stage the session id enters the graph only through ApiHolder; the screen-level
        // holder added below carries just the activity.
        SessionScopeComponent.Builder sessionComponent = ((SettingsContract) ((SettingsContract.SettingsBuilder) ((ActivityComponentBuilders) getApplication()).activityBuilder(CompactSettledSessionActivity.class))
            .module(new ApiHolder(session)).build())
            .screenBuilder();

        final CompactSettledSessionHolder module = new CompactSettledSessionHolder(this);
        final DaggerAppComponent.SessionScopeComponentImpl.Builder builder =
            (DaggerAppComponent.SessionScopeComponentImpl.Builder) sessionComponent;
        builder.module(module);

        ((SessionScopeComponent) builder.build()).inject(this);

        setContentView(R.layout.activity_compact_settled_session);

        final Toolbar toolbar = findViewById(R.id.active_session_app_bar);
        toolbar.setTitle(getTitle());
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationContentDescription(android.R.string.cancel);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void openDetailLocation(final AvaId ava) {
        // DetailLocationActivity.createIntent stores the id under the extra key that screen checks
        // on start.
        startActivity(DetailLocationActivity.createIntent(this, ava));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public ComponentBuilder fragmentBuilder(final Class<? extends Fragment> clazz) {
        return getFragmentBuilder(fragmentInjectors, clazz);
    }

    @Override
    public void showDisclaimer(final Object obj) {
        final String title = getResources().getString(R.string.csh_disclaimer_title);
        final String message = getResources().getString(R.string.csh_disclaimer_message);
        final Intent intent = new Intent(this, InfoActivity.class);
        intent.putExtra("com.brinobex.presentation.mobile.activity.EXTRA_TITLE", title);
        intent.putExtra("com.brinobex.presentation.mobile.activity.EXTRA_BODY", message);
        startActivity(intent);
    }
}
