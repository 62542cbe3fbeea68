package app.charging.flow;

import app.charging.presentation.model.SubscriptionSettings;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Saves the settings once logged in: at once when the user is, after the login step when not.
 */
public final class SaveSubscriptionsHandler<T, R> implements Function<Boolean, Completable> {
    public final SubscriptionSettingsPresenter presenter;
    public final SubscriptionSettings settings;
    public final Completable login;

    public SaveSubscriptionsHandler(SubscriptionSettingsPresenter presenter, SubscriptionSettings settings, Completable login) {
        this.presenter = presenter;
        this.settings = settings;
        this.login = login;
    }

    @Override
    public Completable apply(Boolean loggedIn) throws Exception {
        Completable save = this.presenter.saveSettings.apply(this.settings);
        return loggedIn ? save : this.login.andThen(save);
    }
}
