package app.domain.cards;

/**
 * A charge card product the account can order in the app: a card or a key fob, and its price.
 */
public final class CardProduct {
    public final String id;
    public final String name;
    public final double price;

    public CardProduct(final String id, final String name, final double price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }
}
