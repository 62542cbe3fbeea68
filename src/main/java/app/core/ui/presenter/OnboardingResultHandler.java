package app.core.ui.presenter;

import app.charging.flow.FeedbackPresenter;
import app.core.model.location.access.AuthResult;
import app.core.ui.navigation.MainNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the access check made when onboarding returns (not skipped). Without an account the user is
 * sent to add one; otherwise onboarding is over and the result goes to the presenter's onboarding
 * results, also when no charge token was added, so the onboarding screen is not opened again.
 */
public final class OnboardingResultHandler extends Lambda<Unit> implements Function1<AuthResult, Unit> {
    public final FeedbackPresenter presenter;
    public final MainNavigator navigator;

    @Override
    public Unit invoke(AuthResult result) {
        if (result == AuthResult.ACCOUNT_REQUIRED) {
            this.navigator.openAddAccount();
        } else {
            this.presenter.onBoardingResults.accept(result);
        }
        return Unit.INSTANCE;
    }

    public OnboardingResultHandler(FeedbackPresenter presenter, MainNavigator navigator) {
        super(1);
        this.presenter = presenter;
        this.navigator = navigator;
    }
}
