package app.ev.ui.model.card;

/**
 * The card of a session that couldn't be loaded, with the cause.
 */
public final class ErrorCard extends SessionCard {
    public final Throwable error;

    public ErrorCard(Throwable error) {
        this.error = error;
    }
}
