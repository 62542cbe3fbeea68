package app.charging.flow;

import app.charging.presentation.navigation.MessagePrompt;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * The login step: when the user chose to log in it completes once logged in; a refusal ends the
 * save with an error.
 */
public final class LoginRequiredHandler<T, R> implements Function<Boolean, Completable> {
    public final SubscriptionSettingsPresenter presenter;
    public final MessagePrompt messages;

    public LoginRequiredHandler(SubscriptionSettingsPresenter presenter, MessagePrompt messages) {
        this.presenter = presenter;
        this.messages = messages;
    }

    @Override
    public Completable apply(Boolean logIn) {
        if (!logIn) {
            return Completable.error(new IllegalStateException("log in refused"));
        }
        return this.presenter.isLoggedIn.observable().filter(it -> it).firstOrError().ignoreElement();
    }
}
