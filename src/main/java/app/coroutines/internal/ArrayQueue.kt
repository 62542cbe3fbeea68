package app.coroutines.internal

/**
 * A ring buffer the event loop fills and drains itself: head is the next element, tail the next
 * free slot; its size stays a power of two.
 */
internal class ArrayQueue<T : Any> {
    @JvmField var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField var head = 0
    @JvmField var tail = 0
}
