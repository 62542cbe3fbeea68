package app.mobile.presentation.flow.reenter

/** An error of the re-enter-email step. */
sealed class ReEnterEmailState {
    /** The address could not be changed. */
    object ReEnterEmailStateFailure : ReEnterEmailState()
}
