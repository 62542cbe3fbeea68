package app.coroutines

/**
 * A handle a child holds on its parent; remove() detaches it.
 */
internal interface ChildHandle {
    fun remove()
}

/** A handle that holds no link, so removing it does nothing. */
internal object NonDisposableHandle : ChildHandle {
    override fun remove() {}
}

/** The object's identity hash in hex, as toString() shows it. */
internal fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
