/*
 * Keeps the current session id both in local storage and in an in-memory BehaviorRelay, and turns
 * load and clear requests into Completables that update both. The relay is created lazily on first
 * use and seeded from the stored id, so subscribers start from whatever was persisted. handleEvent
 * writes storage first and then emits. observeSessionId shares the relay with consecutive
 * duplicates filtered out.
 */
package app.session.repository2;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.entity.SessionRequest;
import app.model.SessionId;
import app.repository.CurrentSessionRepository;
import app.storage.LocalSessionStore;
import app.util.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionCommandHandler implements CurrentSessionRepository {

  /**
   * Both are Kotlin lazy values in the default synchronized mode, so each is built only once even
   * under concurrent first access. Building the stream one also forces the relay one.
   */
  public final Lazy sessionIdLazy;
  public final Lazy sessionIdStreamLazy;
  public final LocalSessionStore localStore;

  /**
   * Accessor that forces the relay lazy. It is used from the event action and from the stream
   * builder.
   */
  public static final BehaviorRelay sessionIdRelay(SessionCommandHandler handler) {
    return (BehaviorRelay) handler.sessionIdLazy.getValue();
  }

  @Override
  public Completable handleEvent(final SessionRequest event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // Nothing runs until the returned Completable is subscribed, and each subscription runs the
    // action again.
    Action action = new Action() {
      @Override
      public final void run() {
        // Only LoadSession and ClearSession have an effect. Any other request completes without
        // changing anything.
        if (event instanceof SessionRequest.LoadSession) {
          SessionId id = ((SessionRequest.LoadSession) event).id;
          // Storage is written before the relay emits, so a subscriber that reacts to the new id
          // and reads the store sees the same value.
          SessionCommandHandler.this.localStore.saveSessionId(id);
          SessionCommandHandler.sessionIdRelay(SessionCommandHandler.this)
              .accept(new Optional.Some<>(id));
        } else if (event instanceof SessionRequest.ClearSession) {
          SessionCommandHandler.this.localStore.clearSessionId();
          SessionCommandHandler.sessionIdRelay(SessionCommandHandler.this)
              .accept(Optional.None.instance);
        }
      }
    };
    CompletableFromAction completable = new CompletableFromAction(action);
    Intrinsics.checkNotNullExpressionValue(completable,
        "Completable.fromAction {\u2026        }\n        }\n    }");
    return completable;
  }

  @Override
  public Observable<Optional<SessionId>> observeSessionId() {
    return (Observable) this.sessionIdStreamLazy.getValue();
  }

  public SessionCommandHandler(LocalSessionStore localStore) {
    Intrinsics.checkNotNullParameter(localStore, "localStore");
    this.localStore = localStore;
    final class InitialSessionId extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        // Storage is read once, on first access. After that the relay changes only through
        // handleEvent.
        return BehaviorRelay.createDefault(SessionCommandHandler.this.localStore.loadSessionId());
      }

      InitialSessionId() {
        super(0);
      }
    }

    this.sessionIdLazy = kotlin.LazyKt.lazy(new InitialSessionId());
    final class SessionIdStream extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        // New subscribers get the relay's current value at once. Repeated equal values, such as
        // loading the same id twice, reach each subscriber only once in a row.
        return SessionCommandHandler.sessionIdRelay(SessionCommandHandler.this).distinctUntilChanged();
      }

      SessionIdStream() {
        super(0);
      }
    }

    this.sessionIdStreamLazy = kotlin.LazyKt.lazy(new SessionIdStream());
  }
}
