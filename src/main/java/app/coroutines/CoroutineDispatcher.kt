package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

/**
 * The polymorphic key helpers used below are experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
internal abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    // Resolves ContinuationInterceptor's key as well as polymorphic keys that are sub keys of this element's key
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    /**
     * Removing by ContinuationInterceptor or by Key removes this dispatcher.
     */
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch] method.
     * Returns `true` unless overridden.
     */
    internal open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Final so that every intercepted continuation is a DispatchedContinuation, which the cast in
     * releaseInterceptedContinuation relies on.
     */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Only reusable cancellable continuations hold a parent handle; others need no cleanup.
        val reusable = (continuation as DispatchedContinuation<*>).reusableCancellableContinuation ?: return
        // detach the reused continuation from its parent
        (reusable._parentHandle as ChildHandle?)?.remove()
        // NonDisposableHandle leaves no link to the removed parent.
        reusable._parentHandle = NonDisposableHandle
    }

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Simple class name plus hexAddress, e.g. "Foo@1a2b".
     */
    public override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}"

    /**
     * Key for [CoroutineDispatcher] instance in the coroutine context.
     */
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher })
}
