package app.storage;

import app.model.SessionId;
import app.util.Optional;

/**
 * Keeps the id of the session that runs now across app starts.
 */
public interface LocalSessionStore {

    void saveSessionId(SessionId id);

    void clearSessionId();

    Optional<SessionId> loadSessionId();
}
