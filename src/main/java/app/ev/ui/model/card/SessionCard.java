package app.ev.ui.model.card;

/**
 * What the session screen's card shows: EMPTY is the session itself, whose values follow; an
 * ErrorCard says why it can't be loaded.
 */
public class SessionCard {
    public static final SessionCard EMPTY = new SessionCard();
}
