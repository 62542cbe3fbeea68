package com.brinobex.presentation.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;

import java.util.List;

import activity.providers.StartSessionHolder;
import app.account.usecase.IsLoggedInUseCase;
import app.chargepoint.section.ActionButtonsView;
import app.chargepoint.section.ChargingSetupView;
import app.charging.domain.entity.payment.ChargeCard;
import app.charging.flow.StartChargingPresenter;
import app.core.ui.navigation.login.LoginResult;
import app.entry.EntrySource;
import app.feedback.reports.ChargeDialogs;
import app.session.login.SessionStartPresenter;
import app.flow.handlers.BaseThemedActivity;
import app.model.EvseId;
import app.model.SessionId;
import app.ui.bindings.ChargeHubBinding;
import app.util.android.os.intent.IntentHelper;
import component.ActivityComponentBuilders;
import shared.app.di.graph.screen.StartSessionComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import shared.app.util.Ext;

/**
 * Starts a charge session on one EVSE. The launch intent carries the EvseId under "extra.evse"
 * (through IntentHelper) and the label of the screen it came from under "extra.analytics_label".
 * The screen lists the account's charge cards to choose from; the start button of the
 * ActionButtonsView starts through StartChargingPresenter, with the ChargingSetupView
 * showing the start in progress and its dialogs, and a started session opens ActiveSessionActivity.
 */
public class StartSessionActivity extends BaseThemedActivity implements StartChargingPresenter.Screen {

    public EvseId evse;
    public String analyticsLabel;
    public ChargeHubBinding binding;
    /** The start screen view over the binding: start taps, refreshing, dialogs. */
    public ChargingSetupView setupView;
    /** The start and stop buttons (a SessionView): their start taps start. */
    public ActionButtonsView actionButtons;
    public StartChargingPresenter presenter;
    public IsLoggedInUseCase isLoggedIn;
    /** The session start gate after a login: the check, its dialogs, and where it leads. */
    public SessionStartPresenter sessionStart;
    public ChargeDialogs dialogs;
    private final CompositeDisposable disposables = new CompositeDisposable();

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
        disposables.add(sessionStart.getStartChargingStream().observeOn(AndroidSchedulers.mainThread()).subscribe(action -> {
            if (action == SessionStartPresenter.StartAction.Charging.INSTANCE) {
                presenter.bind(setupView, actionButtons, this);
            } else {
                finish();
            }
        }));
        disposables.add(sessionStart.getLoginRequestsStream().observeOn(AndroidSchedulers.mainThread()).subscribe(request -> logIn()));
        sessionStart.bindFailures(dialogs, disposables);
        if (isLoggedIn.observable().blockingFirst()) {
            presenter.bind(setupView, actionButtons, this);
        } else {
            // Only a logged-in account has cards to start with: log in first, then come back.
            logIn();
        }
    }

    private void logIn() {
        startActivityForResult(new Intent(this, AddAccountActivity.class)
                .putExtra("com.brinobex.presentation.mobile.activity.EXTRA_SOURCE", EntrySource.START_SESSION.code), REQUEST_LOGIN);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            // The gate checks again after the login: charging, a deferral, or its dialogs.
            sessionStart.onLoginResult(resultCode == RESULT_OK ? new LoginResult.Success(EntrySource.START_SESSION)
                    : new LoginResult.Cancelled(EntrySource.START_SESSION));
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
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
}
