package app.ev.ui.model.sessions;

/**
 * What the session list shows; NoChargeCards: the account holds no charge card.
 */
public abstract class SessionListState {

    public static final class NoChargeCards extends SessionListState {
        public static final NoChargeCards INSTANCE = new NoChargeCards();
    }
}
