package app.charging.flow;

import app.charging.router.MainRouter;
import app.core.model.location.access.AuthResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens what is still missing before the app can be used: the account first, then a charge token.
 * Once nothing is missing, the result goes to the presenter's onboarding results.
 */
public final class AppUsabilityAction extends Lambda<Unit> implements Function1<AuthResult, Unit> {
    public final FeedbackPresenter presenter;
    public final MainRouter router;

    @Override
    public Unit invoke(AuthResult result) {
        switch (result) {
            case ACCOUNT_REQUIRED:
                this.router.openAddAccount();
                break;
            case CHARGE_TOKEN_REQUIRED:
                this.router.openOnboardingChargeToken();
                break;
            case GRANTED:
                this.presenter.onBoardingResults.accept(result);
                break;
        }
        return Unit.INSTANCE;
    }

    public AppUsabilityAction(FeedbackPresenter presenter, MainRouter router) {
        super(1);
        this.presenter = presenter;
        this.router = router;
    }
}
