package app.platform.rx.schedulers

/** A repository call's schedulers under the name the charge point repositories use. */
typealias Scheduler = app.core.platform.rx.schedulers.Scheduler
