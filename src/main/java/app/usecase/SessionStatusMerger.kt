/*
 * Produces this session's present statuses from the local status stream while applying incoming
 * session events in the same subscription. Status changes are written back through
 * updateLocalStatus, and removals issue a stop-tracking command. The event branch contributes no
 * items, so every emitted status comes from the local stream, filtered to Present values and
 * unwrapped.
 */
package app.usecase

import app.core.util.Required
import app.entity.Session
import app.entity.SessionStatusChange
import app.entity.TrackingCommand
import app.usecase.LocalStatusStreamProvider.LocalStatus
import app.usecase.SessionEventSource.SessionEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

internal class SessionStatusMerger(
    private val thisSessionLocalStatusStream: Observable<LocalStatus>,
    private val statusUpdate: Observable<SessionEvent>,
    private val updateLocalStatus: Consumer<SessionStatusChange>,
    private val stopTracking: Consumer<TrackingCommand.StopTracking>
) : () -> Observable<Session.Status> {
    override fun invoke(): Observable<Session.Status> {
        return Observable.merge(
            thisSessionLocalStatusStream,
            // applies the status updates as side effects; emits no items itself
            statusUpdate
                .doOnNext {
                    // The when has one branch per SessionEvent subclass, so every event triggers
                    // exactly one side effect.
                    when (it) {
                        is SessionEvent.StatusChanged ->
                            updateLocalStatus.accept(
                                SessionStatusChange(
                                    it.id,
                                    it.status
                                )
                            )
                        is SessionEvent.StatusRemoved ->
                            stopTracking.accept(
                                TrackingCommand.StopTracking(it.id)
                            )
                    }
                }
                .publish()
                .refCount()
                .ignoreElements()
                .toObservable<LocalStatus>()
        )
            .filter(PresentStatusFilter)
            .map(PresentStatusMapper)
    }

    /**
     * Drops LocalStatus values whose status is not Present, so the mapper's cast below never meets
     * another case.
     */
    private object PresentStatusFilter : Predicate<LocalStatus> {
        override fun test(it: LocalStatus): Boolean =
            it.status is Required.Present
    }

    /**
     * Unwraps the Present value and depends on PresentStatusFilter running first.
     */
    private object PresentStatusMapper :
        Function<LocalStatus, Session.Status> {
        override fun apply(localStatus: LocalStatus): Session.Status =
            (localStatus.status as Required.Present<Session.Status>).value
    }
}
