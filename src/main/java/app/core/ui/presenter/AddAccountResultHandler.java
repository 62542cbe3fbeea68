package app.core.ui.presenter;

import app.charging.flow.FeedbackPresenter;
import app.core.model.location.access.AuthResult;
import app.core.ui.navigation.MainNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the access check made when the add-account screen returns. A user who left it without an
 * account is not sent back; a new account without a charge token has gone on to onboarding already
 * (the presenter's check follows the login state); a usable app hands the result to the
 * presenter's onboarding results.
 */
public final class AddAccountResultHandler extends Lambda<Unit> implements Function1<AuthResult, Unit> {
    public final FeedbackPresenter presenter;
    public final MainNavigator navigator;

    @Override
    public Unit invoke(AuthResult result) {
        if (result == AuthResult.GRANTED) {
            this.presenter.onBoardingResults.accept(result);
        }
        return Unit.INSTANCE;
    }

    public AddAccountResultHandler(FeedbackPresenter presenter, MainNavigator navigator) {
        super(1);
        this.presenter = presenter;
        this.navigator = navigator;
    }
}
