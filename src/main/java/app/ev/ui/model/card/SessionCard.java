package app.ev.ui.model.card;

/**
 * What the session screen's card shows: EMPTY is the session itself, whose values follow; an
 * ErrorCard says why it can't be loaded.
 */
public class SessionCard {
    public static final SessionCard EMPTY = new SessionCard();

    /** What the card shows of the session. */
    public abstract static class Content {
        /** An ended session: a title and a message. */
        public static final class Ended extends Content {
            public final String title;
            public final String message;

            public Ended(String title, String message) {
                this.title = title;
                this.message = message;
            }
        }
    }
}
