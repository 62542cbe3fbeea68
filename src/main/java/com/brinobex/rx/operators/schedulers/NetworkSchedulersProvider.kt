package com.brinobex.rx.operators.schedulers

import io.reactivex.Scheduler

/**
 * The schedulers of a network call: it runs on io() and delivers on mainThread().
 */
interface NetworkSchedulersProvider {

    fun mainThread(): Scheduler

    fun io(): Scheduler
}
