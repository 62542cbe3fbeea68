/*
 * Sends the reset-password analytics event only for a Success result, when the mail was sent; any
 * other result is ignored. Unit is returned because a Kotlin function type requires it.
 */
package app.account.flow;

import app.domain.repository.ResetPasswordResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tracks a sent reset mail.
 */
public final class EmailSentConsumer implements Function1<ResetPasswordResult, Unit> {
    public final OnboardingViewModel viewModel;

    public EmailSentConsumer(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ResetPasswordResult result) {
        if (result instanceof ResetPasswordResult.Success) {
            viewModel.appAnalytics.trackEvent("reset_password", "reset-password-email-sent");
        }
        return Unit.INSTANCE;
    }
}
