package app.di.relay;

import app.model.SessionId;

import com.jakewharton.rxrelay2.Relay;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the module's Relay, which EventObservableProvider also passes to
 * EventRepository.observe, so SessionId values accepted here feed that stream when both share a
 * module.
 */
public final class EventSubjectProvider implements Provider {
    public final EventSubjectModule holder;

    public EventSubjectProvider(EventSubjectModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        Relay<SessionId> subject = holder.subject;
        // A null relay fails here with NullPointerException.
        Objects.requireNonNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}
