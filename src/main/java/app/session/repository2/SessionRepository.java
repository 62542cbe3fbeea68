/*
 * Exposes two streams for sessions. One carries the ids named in incoming session status push
 * messages. The other fetches each given id from the backend and turns the result into a
 * SessionResponse. Both use publish and refCount, so simultaneous subscribers to one returned
 * Observable share a single upstream subscription.
 */
package app.session.repository2;

import app.backend.SessionBackend;
import app.entity.SessionResponse;
import app.model.SessionId;
import app.repository.DomainSessionRepository;
import app.scheduler.SchedulerProvider;
import app.storage.PushMessageSource;
import app.util.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.observables.ConnectableObservable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

public final class SessionRepository implements DomainSessionRepository {

  public final SessionBackend backend;
  public final PushMessageSource localStore;

  @Override
  public Observable<SessionId> observeSessionId() {
    Observable messages = this.localStore.sessionStatusStream();
    KProperty1 idProperty = SessionStatusIdProperty.sessionIdProperty;
    // The property reference pulls each message's id. publish plus refCount connects on the first
    // subscriber and disconnects when the last one leaves, and each call builds a separate shared
    // Observable.
    ConnectableObservable connectable = messages.map(new SessionIdFunction(idProperty)).publish();
    ObservableRefCount refCount = new ObservableRefCount<>(connectable);
    Intrinsics.checkNotNullExpressionValue(refCount,
        "pushMessageLocalStore.se\u2026)\n            .refCount()");
    return refCount;
  }

  @Override
  public Observable<SessionResponse> observeSessionStatus(Observable<SessionId> idStream,
      final Optional<? extends SchedulerProvider> schedulers) {
    Intrinsics.checkNotNullParameter(idStream, "idStream");
    Intrinsics.checkNotNullParameter(schedulers, "schedulers");
    // flatMapSingle starts a fetch for each incoming id without waiting for earlier ones, so
    // responses can arrive out of order. An error from any fetch ends the whole stream.
    ConnectableObservable connectable = idStream.flatMapSingle(new Function() {
      @Override
      public Object apply(Object it) {
        SessionId id = (SessionId) it;
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is handed to the mapper so each response stays tagged with the id that was
        // requested.
        return SessionRepository.this.backend.fetchSession(id, schedulers)
            .map(new SessionStatusResponseMapper<>(id));
      }
    }).publish();
    ObservableRefCount refCount = new ObservableRefCount<>(connectable);
    Intrinsics.checkNotNullExpressionValue(refCount,
        "idStream.flatMapSingle {\u2026)\n            .refCount()");
    return refCount;
  }

  public SessionRepository(SessionBackend backend, PushMessageSource pushMessageLocalStore) {
    Intrinsics.checkNotNullParameter(backend, "backend");
    Intrinsics.checkNotNullParameter(pushMessageLocalStore, "pushMessageLocalStore");
    this.backend = backend;
    this.localStore = pushMessageLocalStore;
  }
}
