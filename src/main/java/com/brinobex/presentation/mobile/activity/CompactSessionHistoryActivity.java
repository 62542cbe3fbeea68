/*
 * Shows a compact list of past charge sessions. onCreate inflates the layout and builds the
 * history screen component from the application's session-history builder plus a
 * CompactSessionHistoryHolder bound to this activity. It injects the fragment injector map and
 * makes the toolbar the action bar with a close button. Callbacks open the filters screen, open
 * one settled session, or show a disclaimer in InfoActivity. The session callback passes the id
 * under the same extra key that CompactSettledSessionActivity reads.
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
import shared.app.di.graph.activity.SessionHistoryContract;
import app.di.component.SessionHistoryComponent;
import activity.providers.CompactSessionHistoryHolder;
import shared.app.domain.entity.Session;
import app.model.SessionId;
import shared.app.ui.navigation.SessionHistoryNavigation;
import app.flow.handlers.BaseThemedActivity;

public class CompactSessionHistoryActivity extends BaseThemedActivity
    implements FragmentComponentBuilders, SessionHistoryNavigation {

    public static final int DEFAULT_CODE = 0;

    public Map<Class<? extends Fragment>, javax.inject.Provider<ComponentBuilder>> fragmentInjectors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_session_history_compact);

        final SessionHistoryComponent.Builder componentBuilder = ((SessionHistoryContract) ((ActivityComponentBuilders) getApplication()).activityBuilder(CompactSessionHistoryActivity.class).build())
            .screenBuilder();
        final CompactSessionHistoryHolder module = new CompactSessionHistoryHolder(this);
        final DaggerAppComponent.SessionHistoryComponentImpl.Builder builder =
            (DaggerAppComponent.SessionHistoryComponentImpl.Builder) componentBuilder;
        builder.module(module);

        ((SessionHistoryComponent) builder.build()).inject(this);

        final Toolbar toolbar = findViewById(R.id.session_history_app_bar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getTitle());
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationContentDescription(android.R.string.cancel);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
    }

    @Override
    public void openFilters() {
        // Filters open as a separate activity with no extras and no result requested, so this
        // screen gets no callback when they close.
        final Intent filtersIntent = new Intent(this, SessionHistoryFiltersActivity.class);
        startActivity(filtersIntent);
    }

    @Override
    public void onSessionSelected(final Session session) {
        // Only the id string goes into the intent. For example, a session with id "s1" starts
        // CompactSettledSessionActivity with session_id = "s1", and that screen rebuilds SessionId
        // from it.
        final SessionId sessionId = session.sessionId;
        final Intent sessionIntent = new Intent(this, CompactSettledSessionActivity.class);
        sessionIntent.putExtra("com.brinobex.businessapp.extra.session_id", sessionId.value);
        startActivity(sessionIntent);
    }

    @Override
    public ComponentBuilder fragmentBuilder(final Class<? extends Fragment> clazz) {
        return getFragmentBuilder(fragmentInjectors, clazz);
    }

    @Override
    public void showDisclaimer(final Object obj) {
        // Title and body are resolved here and sent as string extras, so InfoActivity receives
        // plain text rather than resource ids.
        final String title = getResources().getString(R.string.csh_disclaimer_title);
        final String message = getResources().getString(R.string.csh_disclaimer_message);
        final Intent intent = new Intent(this, InfoActivity.class);
        intent.putExtra("com.brinobex.presentation.mobile.activity.EXTRA_TITLE", title);
        intent.putExtra("com.brinobex.presentation.mobile.activity.EXTRA_BODY", message);
        startActivity(intent);
    }
}
