package app.charging.flow;

import app.charging.domain.entity.SessionDetails;
import io.reactivex.Single;

/**
 * Where SessionStateMapper reads a session's details again when its secondary stream asks.
 */
public interface FallbackSource {
    Single<SessionDetails> load(Object trigger);
}
