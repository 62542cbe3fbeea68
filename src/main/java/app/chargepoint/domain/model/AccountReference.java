package app.chargepoint.domain.model;

/**
 * What identifies a payment account to its holder: a bank account's IBAN or a credit card's
 * (masked) number.
 */
public abstract class AccountReference {
    public final String value;

    AccountReference(final String value) {
        this.value = value;
    }

    public static final class Iban extends AccountReference {
        public Iban(final String value) {
            super(value);
        }
    }

    public static final class Card extends AccountReference {
        public Card(final String value) {
            super(value);
        }
    }
}
