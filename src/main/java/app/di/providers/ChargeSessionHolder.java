package app.di.providers;

import app.model.EvseId;
import app.model.SessionId;

public class ChargeSessionHolder {
    /**
     * Holds the EvseId; ProvideRepositoryFactory rejects it at injection if null.
     */
    public final EvseId repository;

    public ChargeSessionHolder(SessionId sessionId, EvseId evseId) {
        this.repository = evseId;
    }
}
