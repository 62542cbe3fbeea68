package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A continuation that resumes through its dispatcher when the dispatcher asks for it.
 */
internal class DispatchedContinuation<in T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : Continuation<T> {

    /** Set while a reusable cancellable continuation is bound to this one. */
    @JvmField
    var reusableCancellableContinuation: CancellableContinuationImpl? = null

    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }
}

/** A cancellable continuation with the handle it holds on its parent job. */
internal class CancellableContinuationImpl {
    @JvmField
    var _parentHandle: ChildHandle? = null
}

/** A task the event loop runs. */
internal abstract class DispatchedTask<in T> : Runnable
