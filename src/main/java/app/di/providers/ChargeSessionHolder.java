/*
 * Holds an EvseId and a SessionId in final fields. ProvideRepositoryFactory reads the EvseId from
 * the repository field.
 */
package app.di.providers;

import app.model.EvseId;
import app.model.SessionId;

public class ChargeSessionHolder {
    public final EvseId repository;
    /** The session the screen follows. */
    public final SessionId session;

    /**
     * The constructor takes the session first and the EvseId second, which is the reverse of the
     * field order.
     */
    public ChargeSessionHolder(SessionId sessionId, EvseId evseId) {
        this.repository = evseId;
        this.session = sessionId;
    }
}
