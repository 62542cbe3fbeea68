/*
 * Records the email-sent analytics event for reset password when the result is Success. Any other
 * result, Failure included, records nothing.
 */
package app.account.flow;

import app.domain.repository.ResetPasswordResult;

public final class ResetPasswordConsumer<T> implements io.reactivex.functions.Consumer {
   public final OnboardingViewModel viewModel;

   public ResetPasswordConsumer(OnboardingViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object o) {
      ResetPasswordResult result = (ResetPasswordResult) o;
      // A null result is not an instance of Success, so it also records nothing.
      if (result instanceof ResetPasswordResult.Success) {
         this.viewModel.appAnalytics.trackEvent("reset_password", "reset-password-email-sent");
      } else {
         boolean isFailure = result instanceof ResetPasswordResult.Failure;
      }

   }
}
