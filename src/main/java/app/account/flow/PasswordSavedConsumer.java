/*
 * Sends one analytics event when a password reset result is Success and does nothing for any other
 * result.
 */
package app.account.flow;

import app.domain.repository.ResetPasswordResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tracks a saved new password.
 */
public final class PasswordSavedConsumer implements Function1<ResetPasswordResult, Unit> {
    public final OnboardingViewModel viewModel;

    public PasswordSavedConsumer(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ResetPasswordResult result) {
        // Only Success is tracked, so an invalid-key or failed attempt leaves no event.
        if (result instanceof ResetPasswordResult.Success) {
            viewModel.appAnalytics.trackEvent("reset_password", "reset-password-saved");
        }
        return Unit.INSTANCE;
    }
}
