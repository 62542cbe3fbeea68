package com.brinobex.rx.subscribers

import io.reactivex.exceptions.OnErrorNotImplementedException

/**
 * The onError handler of a subscription made without one: it rethrows the error, with the stack
 * trace of the place where the subscription was made.
 */
class ErrorNotImplementedHandler(private val subscribedAt: Throwable) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val exception = OnErrorNotImplementedException(subscribedAt.message ?: "OnErrorNotImplemented", error)
        exception.stackTrace = subscribedAt.stackTrace
        throw exception
    }
}
