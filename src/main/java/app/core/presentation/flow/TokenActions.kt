package app.core.presentation.flow

/**
 * What a step of the account flows asks its host to show around it: the navigation affordance
 * (a [Token]) and the action offered in the top bar (a [ProviderAction]).
 */
object TokenActions {

    /** The navigation affordance of a step: none on the first one, back on the later ones. */
    interface Token {
        /** Whether the host shows its back button. */
        val showsBack: Boolean
    }

    /** The top bar's action of a step. */
    sealed class ProviderAction {
        object None : ProviderAction()

        /** "Log in": for an account that exists already. */
        object Login : ProviderAction()
    }
}
