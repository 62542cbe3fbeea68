package app.coroutines

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A unit of work with a state. */
internal interface Job

/** A job's state while it runs: active or not, and the list of its nodes if it has one. */
internal interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}

/** A state with no nodes. */
internal class Empty(override val isActive: Boolean) : Incomplete {
    override val list: NodeList? get() = null
}

internal val EMPTY_ACTIVE = Empty(true)

/** A node of a doubly linked list; a lone node links to itself. */
internal open class LinkedListNode {
    @JvmField var next: LinkedListNode = this
    @JvmField var prev: LinkedListNode = this

    fun removeFromList() {
        prev.next = next
        next.prev = prev
        next = this
        prev = this
    }
}

/** The list of a job's nodes. */
internal class NodeList : LinkedListNode()

/** A job whose state is swapped atomically through [stateUpdater]. */
internal open class JobSupport : Job {
    @Volatile
    @JvmField
    var state: Any? = EMPTY_ACTIVE

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "state")
    }
}
