package app.di.relay;

import app.model.EvseId;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns StateRelayHolder's BehaviorRelay of EvseId, which also feeds LocationUseCase.observe in
 * SessionStreamProvider; each new subscriber first receives the latest EvseId.
 */
public final class SubjectProvider implements Provider {
    public final StateRelayHolder module;

    public SubjectProvider(StateRelayHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        com.jakewharton.rxrelay2.BehaviorRelay<EvseId> subject = module.stateRelay;
        // A null relay throws NullPointerException instead of being returned.
        Objects.requireNonNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}
