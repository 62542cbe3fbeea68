package app.account.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Email
import app.ui.items.UiAction

/**
 * The login form shared by the screens of the login flow: the email and password typed, the
 * validation and login outcome, and what the host shows next.
 */
abstract class LoginViewModel : ViewModel() {

    /** Two-way bound to the form's fields. */
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /** The message (string resource) for an email that can't be used, or null. */
    abstract val emailError: LiveData<Int>

    abstract val loginState: LiveData<LoginState>

    abstract val loginAction: UiAction

    /** "Forgot password": asks the host to open the password reset for the email typed. */
    abstract val forgotPasswordAction: UiAction

    /** What the host of the login flow shows next. */
    abstract val resetPasswordAction: LiveData<ResetPasswordAction>

    sealed class ResetPasswordAction {
        object ShowLogin : ResetPasswordAction()

        /** Opens the password reset, with the email typed so far if it is one. */
        class ShowResetPassword(@JvmField val email: Email?) : ResetPasswordAction()

        /** Logged in: the flow ends with a success result. */
        object Finish : ResetPasswordAction()
    }
}
