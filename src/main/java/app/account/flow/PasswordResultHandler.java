/*
 * Routes a password reset result to the onboarding view model. Success goes to resetState, while
 * an invalid key or any other result becomes an error on passwordState. Values are posted, so
 * results may arrive on any thread.
 */
package app.account.flow;

import app.domain.repository.ResetPasswordResult;

import io.reactivex.functions.Consumer;

/**
 * A saved password ends the reset; an unknown key and a failed request are the create-password
 * step's errors.
 */
public final class PasswordResultHandler<T> implements Consumer<ResetPasswordResult> {
    public final OnboardingViewModel viewModel;

    public PasswordResultHandler(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ResetPasswordResult result) {
        if (result instanceof ResetPasswordResult.Success) {
            viewModel.resetState.postValue(ResetPasswordState.PasswordSaved.INSTANCE);
        } else if (result instanceof ResetPasswordResult.InvalidKey) {
            viewModel.passwordState.postValue(PasswordResetState.InvalidPassword.INSTANCE);
        } else {
            // Any result that is neither Success nor InvalidKey is cast to Failure, and its error
            // is carried in the Failure state.
            viewModel.passwordState.postValue(new PasswordResetState.Failure(((ResetPasswordResult.Failure) result).error));
        }
    }
}
