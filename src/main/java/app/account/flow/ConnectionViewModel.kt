package app.account.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.flow.contract.AccountFlowViewModel
import app.account.flow.viewmodel.LegalViewModel
import app.account.flow.viewmodel.ReEnterEmailViewModelBase
import app.account.flow.viewmodel.TokenSelection
import app.account.usecase.Registration
import app.core.presentation.flow.TokenActions
import app.mobile.presentation.flow.reenter.ReEnterEmailState
import app.mobile.presentation.flow.reenter.ReEnterEmailViewModel
import app.ui.items.UiAction
import app.validation.EmailValidator
import app.validation.PasswordValidator
import com.brinobex.home_charging.R
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.account.flow.connection.ConnectionSharedViewModel as PageViewModel
import app.account.flow.contract.ReEnterEmailState as VerifyEmailState
import app.account.flow.viewmodel.ConnectionSharedViewModel as IntroViewModel
import app.core.presentation.account.shared.ConnectionSharedViewModel as HcIntroViewModel

/**
 * The add-account flow, shared by its steps through the host activity: the intro carousel, the
 * legal consent, the email, name and password of the new account, its creation on the backend,
 * the verify-email step (resend, open the mail app, a corrected address) and the verification by
 * the key of the registration link. [step] tells the host which step to show.
 */
class ConnectionViewModel(
        private val registration: Registration,
        private val emailValidator: EmailValidator,
        private val passwordValidator: PasswordValidator,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) : ViewModel(), IntroViewModel, PageViewModel, HcIntroViewModel, LegalViewModel, ReEnterEmailViewModel,
        AccountFlowViewModel {

    enum class Step { Intro, Legal, Email, Name, Password, Verify, ReEnterEmail, Login }

    private val disposables = CompositeDisposable()

    val step = MutableLiveData<Step>(Step.Intro)

    /** Asks the host to open the mail app. */
    val openMailEvents = MutableLiveData<Unit>()

    override val currentPage = MutableLiveData<Int>()

    override fun introProviderAction() = TokenActions.ProviderAction.Login

    override fun setCurrentPage(page: Int) {
        currentPage.value = page
    }

    override fun setPage(page: Int) = setCurrentPage(page)

    override val createAccountAction = UiAction { step.value = Step.Legal }

    // Legal

    private val legalErrors = MutableLiveData<ReEnterEmailViewModelBase>()

    override fun legalTokenSelection() = TokenSelection.Back

    override fun legalProviderAction() = TokenActions.ProviderAction.None

    private val acceptAction = UiAction { step.value = Step.Email }

    override fun nextAction() = acceptAction

    override fun errors(): LiveData<ReEnterEmailViewModelBase> = legalErrors

    // Email, name, password

    val email = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /** The message (string resource) for each field that can't be used, or null. */
    val enterEmailError = MutableLiveData<Int>()
    val nameError = MutableLiveData<Int>()

    /** The password step's banner message (string resource), or null. */
    val signUpError = MutableLiveData<Int>()

    val passwordLongEnough = MutableLiveData(false)
    val passwordHasUppercase = MutableLiveData(false)
    val passwordHasLowercase = MutableLiveData(false)
    val passwordHasNumber = MutableLiveData(false)
    val passwordHasSpecialChar = MutableLiveData(false)

    private val passwordObserver = androidx.lifecycle.Observer<String> { typed ->
        val value = typed.orEmpty()
        passwordLongEnough.value = passwordValidator.hasMinLength(value)
        passwordHasUppercase.value = passwordValidator.hasUppercase(value)
        passwordHasLowercase.value = passwordValidator.hasLowercase(value)
        passwordHasNumber.value = passwordValidator.hasDigit(value)
        passwordHasSpecialChar.value = passwordValidator.hasSpecialChar(value)
    }

    init {
        password.observeForever(passwordObserver)
    }

    val emailNextAction = UiAction {
        if (validEmail(email, enterEmailError)) step.value = Step.Name
    }

    val nameNextAction = UiAction {
        if (name.value.isNullOrBlank()) {
            nameError.value = R.string.onb_name_missing
        } else {
            nameError.value = null
            step.value = Step.Password
        }
    }

    /** Creates the account once the password meets the five rules; then the verify step shows. */
    val createAccountWithPassword = UiAction {
        val typed = password.value.orEmpty()
        if (passwordValidator.isValid(typed)) {
            run(registration.register(emailAddress, name.value.orEmpty().trim(), typed)) { result ->
                when (result) {
                    is Registration.Result.Success -> {
                        signUpError.value = null
                        step.value = Step.Verify
                    }
                    is Registration.Result.EmailInUse -> signUpError.value = R.string.onb_email_in_use
                    else -> signUpError.value = R.string.general_error_please_try_again
                }
            }
        }
    }

    // Verify email

    override val selectedToken: TokenActions.Token = TokenSelection.Back

    /** Log in: the home-charging carousel reads this too, and an existing account logs in from there. */
    override val providerAction: TokenActions.ProviderAction = TokenActions.ProviderAction.Login

    override val emailAddress: String
        get() = email.value.orEmpty().trim()

    override val resendEvents = MutableLiveData<Unit>()

    override val errors = MutableLiveData<VerifyEmailState>()

    override val resendAction = UiAction {
        run(registration.resend(emailAddress)) { result ->
            if (result is Registration.Result.Success) {
                resendEvents.value = Unit
            } else {
                errors.value = VerifyEmailState.ReEnterEmailStateFailure
            }
        }
    }

    override val changeEmailAction = UiAction { step.value = Step.ReEnterEmail }

    override val openMailAction = UiAction { openMailEvents.value = Unit }

    // Re-enter email

    override val newEmail = MutableLiveData<String>()

    override val emailError = MutableLiveData<Int>()

    override val state = MutableLiveData<ReEnterEmailState>()

    /** Moves the new account to the corrected address, which gets the verification mail. */
    override val nextAction = UiAction {
        if (validEmail(newEmail, emailError)) {
            val corrected = newEmail.value.orEmpty().trim()
            run(registration.changeEmail(emailAddress, corrected)) { result ->
                if (result is Registration.Result.Success) {
                    state.value = null
                    email.value = corrected
                    step.value = Step.Verify
                } else {
                    state.value = ReEnterEmailState.ReEnterEmailStateFailure
                }
            }
        }
    }

    // Registration link

    /** Verifies the address with the key of the registration link; then the login shows. */
    fun verify(key: String?) {
        run(registration.verify(key.orEmpty())) { result ->
            when (result) {
                is Registration.Result.Success -> step.value = Step.Login
                is Registration.Result.InvalidKey -> {
                    legalErrors.value = ReEnterEmailViewModelBase.ActivationLinkInvalid
                    step.value = Step.Legal
                }
                else -> {
                    legalErrors.value = ReEnterEmailViewModelBase.GeneralError
                    step.value = Step.Legal
                }
            }
        }
    }

    private fun validEmail(field: LiveData<String>, error: MutableLiveData<Int>): Boolean {
        val valid = emailValidator.isValid(field.value.orEmpty())
        error.value = if (valid) null else R.string.onb_email_invalid
        return valid
    }

    private fun run(call: Single<Registration.Result>, then: (Registration.Result) -> Unit) {
        disposables.add(call.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe { result -> then(result) })
    }

    override fun onCleared() {
        password.removeObserver(passwordObserver)
        disposables.dispose()
        super.onCleared()
    }
}
