package app.account;

/**
 * Whether this app version must or may be updated before the account is used.
 */
public abstract class AddAccountState {

    private AddAccountState() {
    }

    /** No update is asked for. */
    public static final class Idle extends AddAccountState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    /** An update is out; a mandatory one leaves no way to skip it. */
    public static final class UpdateRequired extends AddAccountState {
        public final boolean mandatory;

        public UpdateRequired(boolean mandatory) {
            this.mandatory = mandatory;
        }
    }
}
