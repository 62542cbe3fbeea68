/*
 * Gives out EventRelayModule's one PublishRelay, so code that pushes SessionId values and code
 * that observes them share the same relay.
 */
package app.di.relay;

import app.model.SessionId;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

import javax.inject.Provider;

public final class EventRelayProvider implements Provider {
    public final EventRelayModule holder;

    public EventRelayProvider(EventRelayModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        PublishRelay<SessionId> relay = holder.relay;
        // Throws NullPointerException on a null relay instead of returning it.
        Objects.requireNonNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        return relay;
    }
}
