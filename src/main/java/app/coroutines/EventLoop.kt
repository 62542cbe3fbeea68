package app.coroutines

import app.coroutines.internal.ArrayQueue

/**
 * Single-threaded task queue with a use count that decides when it shuts down.
 */
internal abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Use count of this event loop.
     *
     * It is incremented by 2**32 for an unconfined use and by 1 otherwise.
     *
     * @see incrementUseCount
     */
    private var useCount: Long = 0L

    /**
     * Set once the loop is used other than unconfined; a later drop of [useCount] to zero then shuts it down.
     */
    private var released = false

    private var queue: ArrayQueue<DispatchedTask<*>>? = null

    fun enqueue(task: DispatchedTask<*>) {
        val queue = queue ?: ArrayQueue<DispatchedTask<*>>().also {
            queue = it
        }
        // append at the tail of the ring buffer
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps the index only if elements.size is a power of two. With size 16, tail 15
        // becomes 0.
        queue.tail = (tail + 1) and (elements.size - 1)
        // Growing as soon as tail meets head keeps head == tail meaning "empty" for
        // processNextTask.
        if (queue.tail == queue.head) {
            // buffer is full: double its size, moving the head segment to the front
            val size = elements.size
            // Doubling keeps the size a power of two.
            val newElements = arrayOfNulls<Any?>(size shl 1)
            elements.copyInto(newElements, startIndex = queue.head)
            // Size 8, head 3: slots 3..7 go to 0..4, slots 0..2 go to 5..7, and tail becomes 8.
            elements.copyInto(newElements, size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Runs the next queued task, if any.
     * The result tells whether a task was run.
     */
    fun processNextTask(): Boolean {
        val queue = queue ?: return false
        // take the element at the head of the ring buffer
        val head = queue.head
        if (head == queue.tail) return false
        val elements = queue.elements
        val task = elements[head]
        // Clears the slot so the finished task can be collected.
        elements[head] = null
        queue.head = (head + 1) and (elements.size - 1)
        (task as DispatchedTask<*>).run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean) {
        // Unconfined uses count in the upper 32 bits, others in the lower bits.
        useCount += useCountDelta(unconfined)
        if (!unconfined) released = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        // A loop used only unconfined is never released, so it never shuts down here.
        if (released) shutdown() // reached 0 after was released -- shutdown
    }

    protected open fun shutdown() {}

    protected val isActive: Boolean
        get() = useCount >= useCountDelta(unconfined = true)

    /** Returns `1L << 32L` if unconfined, or 1 otherwise */
    private fun useCountDelta(unconfined: Boolean) = if (unconfined) 0x1_0000_0000L else 1L
}
