/*
 * Base handler node of a job; remove detaches it from the job's node list, or resets the state
 * when this node is the state itself.
 */
package app.coroutines

internal abstract class JobNode<out T : Job>(
    val job: T
) : LinkedListNode(), ChildHandle, Incomplete {

    override val isActive: Boolean get() = true

    override val list: NodeList? get() = null

    override fun remove() {
        val job = this.job as JobSupport
        while (true) {
            val state = job.state
            if (state !is JobNode<*>) {
                // the node sits in the job's node list, so unlink it there
                if (state is Incomplete && state.list != null) removeFromList()
                return
            }
            if (state !== this) return
            // A failed compare-and-set means the state changed meanwhile, so the loop rereads it.
            if (JobSupport.stateUpdater.compareAndSet(job, state, EMPTY_ACTIVE)) return
        }
    }
}
