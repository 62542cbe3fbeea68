/*
 * Turns EventSubjectModule's relay of SessionId values into an Observable of ChargeEvent by asking
 * an EventRepository to observe that relay.
 */
package app.di.relay;

import app.common.Defaults;
import app.location.ChargeEvent;
import app.util.Optional;
import app.repository.EventRepository;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Provider;

public final class EventObservableProvider implements Provider {
    public final EventSubjectModule holder;
    public final Provider<EventRepository> busProvider;

    public EventObservableProvider(EventSubjectModule holder, Provider<EventRepository> busProvider) {
        this.holder = holder;
        this.busProvider = busProvider;
    }

    @Override
    public Object get() {
        // The repository is taken from busProvider and observe is called again on every get; the
        // shared relay is the input, and Defaults.INSTANCE is wrapped in Optional.Some as the
        // second argument.
        Observable<ChargeEvent> observable = busProvider.get().observe(holder.subject, new Optional.Some<>(Defaults.INSTANCE));
        Objects.requireNonNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        return observable;
    }
}
