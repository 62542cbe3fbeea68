/*
 * Routes a reset-password result to the view model's LiveData. Success posts EmailSent to
 * resetState, and Failure posts the email Failure state to emailState. Any other result, null
 * included, posts nothing.
 */
package app.account.flow;

import app.domain.repository.ResetPasswordResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewEventHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final OnboardingViewModel viewModel;

   @Override
   public Object invoke(Object o) {
      ResetPasswordResult result = (ResetPasswordResult) o;
      androidx.lifecycle.MutableLiveData liveData;
      Object value;
      if (result instanceof ResetPasswordResult.Success) {
         liveData = this.viewModel.resetState;
         value = ResetPasswordState.EmailSent.INSTANCE;
         // postValue hands the value over to the main thread, so this handler may run on a
         // background scheduler.
         liveData.postValue(value);
      } else if (result instanceof ResetPasswordResult.Failure) {
         liveData = this.viewModel.emailState;
         value = EmailResetState.Failure.INSTANCE;
         liveData.postValue(value);
      }

      return Unit.INSTANCE;
   }

   public ViewEventHandler(OnboardingViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
