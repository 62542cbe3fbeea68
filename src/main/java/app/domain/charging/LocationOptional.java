package app.domain.charging;

/**
 * A charge location as the session and list code see it: Present with its id and whether the
 * app's own provider operates it.
 */
public abstract class LocationOptional {

    public static final class Present extends LocationOptional {
        public final long id;
        public final boolean operatedByProvider;

        public Present(long id, boolean operatedByProvider) {
            this.id = id;
            this.operatedByProvider = operatedByProvider;
        }

        public boolean isOperatedByProvider() {
            return operatedByProvider;
        }
    }
}
