/*
 * Shows a running charge session. onCreate reads the session and EVSE ids from the launch intent
 * and builds a dependency graph in two stages. The first stage is an activity-level component
 * seeded with ChargeSessionHolder(session, evse). Its screen builder then receives an
 * ActiveSessionHolder bound to this activity, and the result injects the activity before the
 * layout is inflated. Callbacks from the screen's fragments open location details, start a URL
 * intent or finish the activity.
 */
package com.brinobex.presentation.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import app.util.android.os.intent.IntentHelper;

import java.util.Map;

import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import shared.app.di.graph.DaggerAppComponent;
import shared.app.di.graph.activity.EventContract;
import shared.app.di.graph.screen.ChargeSessionComponent;
import shared.app.di.module.presentation.activity.ActiveSessionHolder;
import app.di.providers.ChargeSessionHolder;
import app.model.AvaId;
import app.model.EvseId;
import app.model.SessionId;
import shared.app.ui.navigation.SessionNavigation;
import shared.app.ui.navigation.UrlNavigation;
import app.flow.handlers.BaseThemedActivity;
import shared.app.util.Ext;

public class ActiveSessionActivity extends BaseThemedActivity
    implements FragmentComponentBuilders, SessionNavigation, UrlNavigation {

    public Map<Class<? extends Fragment>, javax.inject.Provider<ComponentBuilder>> fragmentInjectors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // The session id arrives as a plain string extra. A missing extra leaves session null so
        // the check below catches it, while a value such as "abc" becomes SessionId("abc").
        final String sessionValue = intent.getStringExtra("com.brinobex.businessapp.extra.session_id");
        final SessionId session = sessionValue != null ? new SessionId(sessionValue) : null;
        Ext.checkArgument(session != null, "session is not valid");

        final EvseId evse = IntentHelper.get(this.getIntent(), "com.brinobex.businessapp.extra.evse_id");
        Ext.checkArgument(evse != null, "evse is not valid");

        // Each cast in this chain assumes the application and the builders it returns implement
        // exactly these types; any mismatch throws ClassCastException at runtime.
        ChargeSessionComponent.Builder eventComponent = ((EventContract) ((EventContract.EventBuilder) ((ActivityComponentBuilders) getApplication())
            .activityBuilder(ActiveSessionActivity.class)).module(new ChargeSessionHolder(session, evse)).build()).screenBuilder();

        final ActiveSessionHolder module = new ActiveSessionHolder(this);
        final DaggerAppComponent.ChargeSessionComponentImpl.Builder builder =
            (DaggerAppComponent.ChargeSessionComponentImpl.Builder) eventComponent;
        // The screen module is attached before build(), and inject(this) then fills
        // fragmentInjectors, which fragmentBuilder reads.
        builder.module(module);
        ((ChargeSessionComponent) builder.build()).inject(this);

        setContentView(R.layout.activity_active_session);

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
        startActivity(DetailLocationActivity.createIntent(this, ava));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public ComponentBuilder fragmentBuilder(final Class<? extends Fragment> clazz) {
        // Looks up the fragment's component builder in the injected map, so it depends on the
        // injection in onCreate having run.
        return getFragmentBuilder(fragmentInjectors, clazz);
    }

    @Override
    public void openUrl(final String url) {
        startActivity(Ext.createDialIntent(url));
    }
}
