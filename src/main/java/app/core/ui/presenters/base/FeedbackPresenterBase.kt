package app.core.ui.presenters.base

import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the presenters that keep their subscriptions in one set, which detach disposes.
 */
abstract class FeedbackPresenterBase {
    val disposables = CompositeDisposable()
}
