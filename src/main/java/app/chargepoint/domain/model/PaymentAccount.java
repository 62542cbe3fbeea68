package app.chargepoint.domain.model;

/**
 * One of the account's payment accounts: a bank account (its IBAN) or a credit card (its masked
 * number), its holder's name, a description (a card's expiry), its kind (BANK_ACCOUNT or
 * CREDIT_CARD) and whether it is the one selected for payments.
 */
public final class PaymentAccount {
    public final PaymentAccountId id;
    public final AccountReference reference;
    public final String name;
    public final String description;
    public final String kind;
    public final boolean selected;

    public PaymentAccount(final PaymentAccountId id, final AccountReference reference, final String name, final String description,
                          final String kind, final boolean selected) {
        this.id = id;
        this.reference = reference;
        this.name = name;
        this.description = description;
        this.kind = kind;
        this.selected = selected;
    }
}
