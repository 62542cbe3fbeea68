/*
 * Reacts to the outcome of saving subscription settings. Success closes the view. A
 * no-charge-cards failure is tracked and shown as a message, whose completion is handled by
 * MessageShownAction. Any other failure is tracked, logged in debug builds of the presenter, and
 * handed to the presenter's unknown-error handling. Result types that match no branch do nothing
 * and still return Unit.
 */
package app.charging.flow;

import app.charging.presentation.navigation.MessagePrompt;
import app.feedback.reports.LocationView;
import io.reactivex.Observable;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentEventHandler extends Lambda<Unit> implements Function1<SubscriptionSettingsPresenter.Result, Unit> {
    public final MessagePrompt errorMessages;
    public final SubscriptionSettingsPresenter presenter;
    public final LocationView view;

    public PaymentEventHandler(SubscriptionSettingsPresenter presenter, LocationView locationView, MessagePrompt messagePrompt) {
        super(1);
        this.presenter = presenter;
        this.view = locationView;
        this.errorMessages = messagePrompt;
    }

    @Override
    public Unit invoke(SubscriptionSettingsPresenter.Result action) {
        if (action instanceof SubscriptionSettingsPresenter.Result.Success) {
            this.view.close();
        } else if (action instanceof SubscriptionSettingsPresenter.Result.Failure.NoChargeCards) {
            // Failures are tracked with fixed labels: no_charge_cards here and unknown for other
            // failures.
            SubscriptionSettingsPresenter.trackFailure(this.presenter, "no_charge_cards");
            SubscriptionSettingsPresenter presenter = this.presenter;
            LocationView locationView = this.view;
            MessagePrompt messagePrompt = this.errorMessages;
            Objects.requireNonNull(presenter);
            String res = locationView.getRes()
                    .getString(com.brinobex.home_charging.R.string.register_a_charge_card_for_status_notifications);
            // Adding the subscription to presenter.disposables ties its lifetime to the
            // presenter's composite, so clearing that composite also stops this message
            // subscription.
            io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable((Observable) messagePrompt.invoke(res), new MessageShownAction(presenter, messagePrompt), null, null), presenter.disposables);
        } else if (action instanceof SubscriptionSettingsPresenter.Result.Failure.Other) {
            SubscriptionSettingsPresenter presenter = this.presenter;
            // The error is only logged when debug is on. It is never rethrown from here.
            if (presenter.debug) {
                presenter.logger.logDebugFormatted(presenter.tag, "error ignored %s", ((SubscriptionSettingsPresenter.Result.Failure.Other) action).error);
            }
            SubscriptionSettingsPresenter.trackFailure(this.presenter, "unknown");
            // Tracking runs before the unknown-error handling, so the event is recorded even if
            // that handling fails.
            SubscriptionSettingsPresenter.handleUnknownError(this.presenter, this.view);
        }
        return Unit.INSTANCE;
    }
}
