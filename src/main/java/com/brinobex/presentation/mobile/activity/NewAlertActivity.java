/*
 * Builds the migration alert from a view model made by ChargeCardsViewModelProvider with the app's
 * schedulers and charge-card source. The alert state, the primary action and the secondary action
 * each go to an observer bound to this activity. The two buttons only report clicks to the view
 * model, which answers through those actions. The static showAlert fills the texts, then reveals
 * the content.
 */
package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinobex.home_charging.R;

import app.account.flow.AlertViewModel;
import app.account.flow.ChargeCardsViewModelProvider;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.LearnMoreObserver;
import app.flow.handlers.MigrationDownloadObserver;
import app.flow.handlers.TokenAlertObserver;
import app.location.FeedbackIntents;

/**
 * The charge card migration alert: which of the account's cards move to the other app, a button
 * to download it and one to read more; nothing is shown while no card moves.
 */
public class NewAlertActivity extends BaseThemedActivity {

    public FeedbackIntents appServices;
    private AlertViewModel viewModel;

    /** Fills the alert: the message, the download button and its store note, and learn more. */
    public static void showAlert(final NewAlertActivity activity, final String message, final String downloadText,
                                 final String storeText, final String learnMoreText) {
        ((TextView) activity.findViewById(R.id.alert_message)).setText(message);
        ((Button) activity.findViewById(R.id.alert_primary)).setText(downloadText);
        ((TextView) activity.findViewById(R.id.alert_store)).setText(storeText);
        ((Button) activity.findViewById(R.id.alert_secondary)).setText(learnMoreText);
        // This is the only place the content group is made visible, so until showAlert runs
        // nothing of the alert shows.
        activity.findViewById(R.id.alert_content).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_alert);
        final AppComponent app = ((BaseApp) getApplication()).appComponent;
        appServices = app.feedbackIntents();
        // The provider gets suppliers and a method reference, so the schedulers and card source
        // are read only when it builds. The cast assumes it returns an AlertViewModel. No
        // ViewModelProvider is involved, so each onCreate, rotation included, makes a new view
        // model.
        viewModel = (AlertViewModel) new ChargeCardsViewModelProvider(() -> app.ioScheduler, () -> app.uiScheduler, app::chargeCards).get();
        viewModel.getAlertState().observe(this, new TokenAlertObserver<>(this));
        viewModel.getPrimaryButtonAction().observe(this, new MigrationDownloadObserver<>(this));
        viewModel.getSecondaryButtonAction().observe(this, new LearnMoreObserver<>(this));
        findViewById(R.id.alert_primary).setOnClickListener(v -> viewModel.onPrimaryButtonClicked());
        findViewById(R.id.alert_secondary).setOnClickListener(v -> viewModel.onSecondaryButtonClicked());
        findViewById(R.id.alert_close).setOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        // Disposed on every destroy, rotation included, to match the new view model made in each
        // onCreate.
        viewModel.dispose();
        super.onDestroy();
    }
}
