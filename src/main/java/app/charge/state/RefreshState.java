package app.charge.state;

/**
 * Whether the charge card list shows its refresh indicator.
 */
public abstract class RefreshState {

    private RefreshState() {
    }

    public static final class Refreshing extends RefreshState {
        public static final Refreshing INSTANCE = new Refreshing();
    }

    public static final class Idle extends RefreshState {
        public static final Idle INSTANCE = new Idle();
    }
}
