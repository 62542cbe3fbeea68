package app.account.flow;

import app.domain.usecase.IsLoggedIn;
import io.reactivex.Single;

/**
 * The login check as its function references use it: an event passes while the user is logged in.
 */
public final class LoginPresenter {

    public final IsLoggedIn isLoggedIn;

    public LoginPresenter(IsLoggedIn isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    /** Whether the user is logged in now; the event itself is not read. */
    public static final Single<Boolean> loginPredicate(LoginPresenter presenter, Object event) {
        return presenter.isLoggedIn.observable().firstOrError();
    }
}
