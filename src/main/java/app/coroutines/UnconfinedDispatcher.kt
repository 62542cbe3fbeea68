package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Context element with its own Key and no state; only its presence matters.
 */
internal class UnconfinedDispatcher : AbstractCoroutineContextElement(Key) {

    /**
     * Key of [UnconfinedDispatcher] in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<UnconfinedDispatcher>
}
