package app.usecase

import app.entity.SessionStatusChange
import app.model.SessionId
import app.util.Optional
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Once the session's local status is read, asks the backend for its status: at once when this
 * device holds none, delayed when it does. Pushes meanwhile make it ask again.
 */
internal class StatusEventMapper(
    private val source: SessionEventSource,
    private val id: SessionId,
    private val pullOnPush: Observable<Any>
) : Function<Optional<SessionStatusChange>, ObservableSource<SessionEventSource.SessionEvent>> {

    override fun apply(localStatus: Optional<SessionStatusChange>): ObservableSource<SessionEventSource.SessionEvent> =
        Observable.merge(
            source.backendStatusUpdate.invoke(id, localStatus is Optional.Some),
            pullOnPush.ignoreElements().toObservable()
        )
}
