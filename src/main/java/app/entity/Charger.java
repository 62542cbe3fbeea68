package app.entity;

import app.core.util.Required;

/**
 * The charger a session uses: found, with its EVSE.
 */
public abstract class Charger {

    Charger() {
    }

    public static final class Found extends Charger {
        public final Required evseId;

        public Found(Required evseId) {
            this.evseId = evseId;
        }
    }
}
