package app.domain.cards;

/**
 * One of the account's payment accounts: a bank account (its IBAN) or a credit card (its masked
 * number), and whether it is the one selected for payments.
 */
public final class PaymentAccount {
    public final String id;
    public final String type;
    public final String number;
    public final String holder;
    public final boolean selected;

    public PaymentAccount(final String id, final String type, final String number, final String holder, final boolean selected) {
        this.id = id;
        this.type = type;
        this.number = number;
        this.holder = holder;
        this.selected = selected;
    }
}
