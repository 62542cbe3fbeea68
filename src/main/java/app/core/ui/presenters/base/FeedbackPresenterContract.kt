package app.core.ui.presenters.base

/**
 * A presenter attached to a view and a router while the screen is up.
 */
interface FeedbackPresenterContract<V, R> {
    fun attach(view: V, router: R)

    fun detach()
}
