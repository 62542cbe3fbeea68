package app.domain;

/**
 * What a charge card is physically: a card, or a key fob on a key ring.
 */
public enum CardType {
    CARD,
    KEY_FOB;

    /** The type the backend names ("CARD", "KEY_FOB"); anything else is a card. */
    public static CardType of(final String name) {
        return "KEY_FOB".equals(name) ? KEY_FOB : CARD;
    }
}
