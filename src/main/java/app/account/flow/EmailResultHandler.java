package app.account.flow;

import app.domain.repository.ResetPasswordResult;

import io.reactivex.functions.Consumer;

/**
 * A sent mail moves the reset on to its next step; any other result is the enter-email step's
 * error.
 */
public final class EmailResultHandler<T> implements Consumer<ResetPasswordResult> {
    public final OnboardingViewModel viewModel;

    public EmailResultHandler(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ResetPasswordResult result) {
        if (result instanceof ResetPasswordResult.Success) {
            viewModel.resetState.postValue(ResetPasswordState.EmailSent.INSTANCE);
        } else {
            viewModel.emailState.postValue(EmailResetState.Failure.INSTANCE);
        }
    }
}
