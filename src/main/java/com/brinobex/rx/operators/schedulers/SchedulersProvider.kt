package com.brinobex.rx.operators.schedulers

import io.reactivex.Scheduler

/**
 * The schedulers that chains move to: the main thread for UI work, computation for background work.
 */
interface SchedulersProvider {

    fun mainThread(): Scheduler

    fun computation(): Scheduler
}
