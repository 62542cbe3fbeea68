package com.brinobex.presentation.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;
import com.brinobex.presentation.view.event.UiEvent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;

import activity.providers.StartSessionHolder;
import app.account.usecase.IsLoggedInUseCase;
import app.charging.domain.entity.payment.ChargeCard;
import app.charging.flow.StartChargingPresenter;
import app.feedback.reports.ListScreen;
import app.flow.handlers.BaseThemedActivity;
import app.model.EvseId;
import app.model.SessionId;
import app.ui.bindings.ChargeHubBinding;
import app.ui.items.SwitchViewModel;
import app.util.android.os.intent.IntentHelper;
import component.ActivityComponentBuilders;
import io.reactivex.Observable;
import shared.app.di.graph.screen.StartSessionComponent;
import shared.app.util.Ext;

/**
 * Starts a charge session on one EVSE. The launch intent carries the EvseId under "extra.evse"
 * (through IntentHelper) and the label of the screen it came from under "extra.analytics_label".
 * The screen lists the account's charge cards to choose from; the start button starts through
 * StartChargingPresenter, and a started session opens ActiveSessionActivity.
 */
public class StartSessionActivity extends BaseThemedActivity implements ListScreen, StartChargingPresenter.Screen {

    public EvseId evse;
    public String analyticsLabel;
    public ChargeHubBinding binding;
    public StartChargingPresenter presenter;
    public SwitchViewModel startState;
    public IsLoggedInUseCase isLoggedIn;

    /** The request code of the login a logged-out start asks for first. */
    static final int REQUEST_LOGIN = 7;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evse = IntentHelper.get(getIntent(), "extra.evse");
        Ext.checkArgument(evse != null, "evse is not valid");
        analyticsLabel = getIntent().getStringExtra("extra.analytics_label");
        setContentView(R.layout.activity_start_session);
        binding = new ChargeHubBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        ((StartSessionComponent) ((StartSessionComponent.Builder) ((ActivityComponentBuilders) getApplication())
                .activityBuilder(StartSessionActivity.class)).module(new StartSessionHolder(this)).component()).inject(this);
        binding.title.setText(getString(R.string.start_session_title, evse.value));
        startState = new SwitchViewModel(getString(R.string.start_charging), true);
        binding.startButton.setVariable(71, startState);
        setRefreshing(false);
        if (isLoggedIn.observable().blockingFirst()) {
            presenter.bind(this, this);
        } else {
            // Only a logged-in account has cards to start with: log in first, then come back.
            startActivityForResult(new Intent(this, AddAccountActivity.class), REQUEST_LOGIN);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                presenter.bind(this, this);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void showChargeCards(final List<ChargeCard> cards, final ChargeCard selected) {
        binding.listLayout.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new RadioButton(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final ChargeCard card = cards.get(position);
                final RadioButton row = (RadioButton) holder.itemView;
                row.setText(card.name);
                row.setChecked(card == selected);
                row.setOnClickListener(v -> presenter.selectChargeCard(card));
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        });
    }

    @Override
    public void openActiveSession(final SessionId session, final EvseId evse) {
        // The extras ActiveSessionActivity reads, as MainActivity.openActiveSession writes them.
        final Intent intent = new Intent(this, ActiveSessionActivity.class);
        IntentHelper.put(intent.putExtra("com.brinobex.businessapp.extra.session_id", session.value),
                "com.brinobex.businessapp.extra.evse_id", evse);
        startActivity(intent);
        finish();
    }

    @Override
    public Observable<Object> itemClicks() {
        // The list's one action is the start button.
        return RxView.clicks(binding.startButton.button).map(click -> (Object) click);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        startState.checkedState.setValue(refreshing);
    }

    @Override
    public void setLoading(final boolean on) {
        binding.startButton.getRoot().setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public ListLayout listLayout() {
        return binding.listLayout;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void showEmptyState() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void hideList() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public Observable<UiEvent> showInfo(final int message) {
        return dialog(message, false);
    }

    @Override
    public Observable<UiEvent> showConfirm(final int message) {
        return dialog(message, true);
    }

    /** Shown on subscription; emits once when the user confirms (or, for info, closes it). */
    private Observable<UiEvent> dialog(final int message, final boolean confirm) {
        final PublishRelay<UiEvent> events = PublishRelay.create();
        return events.doOnSubscribe(d -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> events.accept(UiEvent.INSTANCE));
            if (confirm) {
                builder.setNegativeButton(R.string.cancel, null);
            } else {
                builder.setOnDismissListener(dialog -> events.accept(UiEvent.INSTANCE));
            }
            builder.show();
        }).take(1);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
