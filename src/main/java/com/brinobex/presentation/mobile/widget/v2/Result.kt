/*
 * Turns a retry view's clicks into an Rx stream: when that stream is subscribed, the view is
 * shown, and each click is then passed to the caller's callback.
 */
package com.brinobex.presentation.mobile.widget.v2

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Wraps a retry view: it is made visible once its clicks are subscribed to.
 */
data class Result(private val retryView: View) {
    private var visibility = false
    private fun setVisibility(visibility: Boolean) {
        this.visibility = visibility
            if (visibility) {
            retryView.visibility = View.VISIBLE
        } else {
            retryView.visibility = View.GONE
        }
    }

    /**
     * Each call makes its own subscription. Disposing it stops clicks from reaching onRetry but
     * leaves the view visible.
     */
    fun subscribeBy(onRetry: (Any) -> Unit): Disposable {
        return RxView.clicks(retryView)
            .doOnSubscribe { setVisibility(true) }
            .subscribeBy(
                onNext = onRetry
            )
    }
}
