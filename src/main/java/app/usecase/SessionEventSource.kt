/*
 * Builds a shared stream of session events. For each session id, it takes the first local status
 * and passes it, with the id and a push-triggered pull, to StatusEventMapper, whose output becomes
 * the event stream.
 */
package app.usecase

import app.util.Optional
import app.entity.Session
import app.entity.SessionStatusChange
import app.model.SessionId
import io.reactivex.Completable
import io.reactivex.Observable

internal class SessionEventSource(
    private val sessionIdStream: Observable<SessionId>,
    private val localStatusStream: Observable<Optional<SessionStatusChange>>,
    val backendStatusUpdate: VehicleFeedbackFunction,
    private val pullSessionOnPush: Completable
) : () -> Observable<SessionEventSource.SessionEvent> {
    override fun invoke(): Observable<SessionEvent> {
        // switchMap drops the previous id's inner stream when a new id arrives, and
        // publish().refCount() shares one upstream among all subscribers and disposes it when the
        // last one leaves.
        return sessionIdStream.switchMap { id ->
            val pullOnPush: Observable<Any> = pullSessionOnPush.toObservable()
            localStatusStream.firstOrError()
                .flatMapObservable(
                    StatusEventMapper(
                        this,
                        id,
                        pullOnPush
                    )
                )
        }.publish().refCount()
    }

    sealed class SessionEvent {
        data class StatusChanged(
            val id: SessionId,
            val status: Session.Status
        ) : SessionEvent()

        data class StatusRemoved(val id: SessionId) : SessionEvent()
    }
}
