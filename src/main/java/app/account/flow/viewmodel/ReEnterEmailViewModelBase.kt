package app.account.flow.viewmodel

/** An error the add-account flow shows on its legal step. */
sealed class ReEnterEmailViewModelBase {
    object GeneralError : ReEnterEmailViewModelBase()

    /** The registration link's key is unknown. */
    object ActivationLinkInvalid : ReEnterEmailViewModelBase()

    /** The registration link was used already. */
    object ActivationLinkUsed : ReEnterEmailViewModelBase()

    object InvalidPasswordReset : ReEnterEmailViewModelBase()

    object PasswordResetExpired : ReEnterEmailViewModelBase()
}
