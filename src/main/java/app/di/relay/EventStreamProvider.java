/*
 * Turns EventRelayModule's PublishRelay of SessionId into an Observable of SessionLookup by
 * passing it to a SessionRepository's observe method.
 */
package app.di.relay;

import app.common.Defaults;
import app.util.Optional;
import app.repository.SessionRepository;
import app.usecase.SessionLookup;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Provider;

public final class EventStreamProvider implements Provider {
    public final EventRelayModule holder;
    public final Provider<SessionRepository> busProvider;

    public EventStreamProvider(EventRelayModule holder, Provider<SessionRepository> busProvider) {
        this.holder = holder;
        this.busProvider = busProvider;
    }

    @Override
    public Object get() {
        // Each get takes a repository from busProvider and calls observe again; when both are
        // built on the same module, ids pushed through the relay from EventRelayProvider feed this
        // stream.
        Observable<SessionLookup> observable = busProvider.get().observe(holder.relay, new Optional.Some<>(Defaults.INSTANCE));
        Objects.requireNonNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        return observable;
    }
}
