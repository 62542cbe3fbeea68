/*
 * Checks the trimmed email against the platform email pattern before any request and runs the
 * login off the ui scheduler. It then turns the result into loginState and resetPasswordAction,
 * which the host observes. The forgot-password action reads the same email but never blocks on it.
 * Each login subscription goes into one container that is disposed when the model is cleared.
 */
package app.account.flow

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.domain.usecase.Login
import app.model.Email
import app.ui.items.UiAction
import com.brinobex.home_charging.R
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Logs in with the email and password of the form through the [Login] use case, on the io
 * scheduler, and reports the outcome on the ui scheduler.
 */
class LoginViewModel2(
        private val login: Login,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) : LoginViewModel() {

    private val disposables = CompositeDisposable()

    override val emailError = MutableLiveData<Int>()

    override val loginState = MutableLiveData<LoginState>()

    /**
     * Starts at ShowLogin so the host shows the login form first; it is exposed read-only and cast
     * back to MutableLiveData wherever it is set.
     */
    override val resetPasswordAction: LiveData<ResetPasswordAction> =
            MutableLiveData<ResetPasswordAction>(ResetPasswordAction.ShowLogin)

    override val loginAction = UiAction { login() }

    override val forgotPasswordAction = UiAction {
        // A missing or invalid address does not stop the reset: ShowResetPassword then carries
        // null instead of an Email.
        val address = email.value?.trim().orEmpty()
        (resetPasswordAction as MutableLiveData).value = ResetPasswordAction.ShowResetPassword(
                if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) Email(address) else null)
    }

    private fun login() {
        val address = email.value?.trim().orEmpty()
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            emailError.value = R.string.onb_email_invalid
            return
        }
        // Clears an earlier email error before the request, so it does not stay shown while the
        // login runs.
        emailError.value = null
        // A null password is sent as an empty one. Results are set with value rather than
        // postValue, so uiScheduler has to deliver on the main thread.
        disposables.add(login.loginWithResult(Email(address), password.value.orEmpty())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe { result ->
                    when (result) {
                        is Login.Result.Success -> {
                            // Success clears any earlier failure before Finish ends the flow;
                            // Failure means the credentials did not match, and any other result
                            // becomes the general error.
                            loginState.value = null
                            (resetPasswordAction as MutableLiveData).value = ResetPasswordAction.Finish
                        }
                        is Login.Result.Failure -> loginState.value = LoginState.LoginError
                        else -> loginState.value = LoginState.GeneralError
                    }
                })
    }

    override fun onCleared() {
        // Drops a login still in flight, so its callback no longer sets this model's values.
        disposables.dispose()
        super.onCleared()
    }
}
