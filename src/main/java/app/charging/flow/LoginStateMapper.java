package app.charging.flow;

import app.account.AddAccountState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps the login state to the version-update state: a logged-in user gets what remote config says,
 * a logged-out one no update.
 */
public final class LoginStateMapper<T> implements Function<Boolean, ObservableSource<AddAccountState>> {
    public final FeedbackPresenter presenter;

    public LoginStateMapper(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<AddAccountState> apply(Boolean loggedIn) {
        if (loggedIn) {
            return presenter.remoteConfig.versionUpdate();
        }
        return Observable.just(AddAccountState.Idle.INSTANCE);
    }
}
