/*
 * Saves a set of subscription settings and reports the outcome as a Single of a presenter result.
 * It reads the logged-in flag once and passes it to the save handler, along with the settings and
 * a login step that has not yet run. Failures go through the presenter's error mapper. Success
 * becomes Result.Success, and errors become a result through SaveResultMapper.
 */
package app.charging.flow;

import app.charging.presentation.model.SubscriptionSettings;
import app.charging.presentation.navigation.MessagePrompt;
import app.feedback.reports.LocationView;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import java.util.Objects;

public final class LoginCheckMapper<T, R> implements Function<SubscriptionSettings, Single> {
    public final MessagePrompt worker;
    public final SubscriptionSettingsPresenter presenter;
    public final LocationView loginArgs;

    public LoginCheckMapper(SubscriptionSettingsPresenter presenter, LocationView locationView, MessagePrompt messagePrompt) {
        this.presenter = presenter;
        this.loginArgs = locationView;
        this.worker = messagePrompt;
    }

    @Override
    public Single apply(SubscriptionSettings status) {
        SubscriptionSettingsPresenter presenter = this.presenter;
        LocationView locationView = this.loginArgs;
        MessagePrompt messages = this.worker;
        Objects.requireNonNull(presenter);
        // SingleCreate is lazy. The login prompt appears only if the save handler subscribes to
        // login, and then on the presenter's worker scheduler.
        ShowAskToLoginSource source = new ShowAskToLoginSource<>(locationView);
        Single showAskToLogin = new SingleCreate<>(source);
        Completable login = showAskToLogin.subscribeOn(presenter.worker).flatMapCompletable(new LoginRequiredHandler<>(presenter, messages));
        // firstOrError takes the current flag once. If the observable completes without a value,
        // the save fails with NoSuchElementException.
        Completable save = presenter.isLoggedIn.observable().firstOrError()
                .flatMapCompletable(new SaveSubscriptionsHandler<>(presenter, status, login))
                .compose(presenter.errors.handle(SaveErrorMapper.INSTANCE));
        SubscriptionSettingsPresenter.Result.Success success = SubscriptionSettingsPresenter.Result.Success.INSTANCE;
        // onErrorReturn turns errors left after the error handler into a result value instead of
        // an error signal.
        Single result = save.andThen(new SingleJust<>(success)).onErrorReturn(SaveResultMapper.INSTANCE);
        return result;
    }
}
