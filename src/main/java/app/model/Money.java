package app.model;

/**
 * An amount in a currency.
 */
public final class Money {
    public final Code currency;
    public final double amount;

    public Money(Code currency, double amount) {
        this.currency = currency;
        this.amount = amount;
    }
}
