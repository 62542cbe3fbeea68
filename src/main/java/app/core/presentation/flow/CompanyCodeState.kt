package app.core.presentation.flow

/** Where setting up a company code stands. */
sealed class CompanyCodeState {

    sealed class Result : CompanyCodeState() {
        /** The code was accepted and stored for the customer: the screen closes. */
        object Saved : Result()
    }
}
