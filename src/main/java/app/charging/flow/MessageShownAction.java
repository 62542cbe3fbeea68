/*
 * A Kotlin function object that logs the same analytics event through the presenter's analytics
 * for each call, with a fixed category and action.
 */
package app.charging.flow;

import app.charging.presentation.navigation.MessagePrompt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs that the user acted on the register-a-card message.
 */
public final class MessageShownAction implements Function1<Object, Unit> {
    public final SubscriptionSettingsPresenter presenter;
    public final MessagePrompt messages;

    public MessageShownAction(SubscriptionSettingsPresenter presenter, MessagePrompt messages) {
        this.presenter = presenter;
        this.messages = messages;
    }

    @Override
    public Unit invoke(Object it) {
        // The argument is ignored, so any value logs the same event; Unit.INSTANCE is the Unit
        // result Function1 requires.
        this.presenter.analytics.logEvent("subscription_settings", "register_charge_card");
        return Unit.INSTANCE;
    }
}
