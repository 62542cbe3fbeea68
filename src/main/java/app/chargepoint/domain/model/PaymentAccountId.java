package app.chargepoint.domain.model;

import app.core.domain.model.Selection;

/**
 * A payment account's id on the backend; two ids are equal when their values are.
 */
public final class PaymentAccountId implements Selection {
    public final String value;

    public PaymentAccountId(final String value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof PaymentAccountId && value.equals(((PaymentAccountId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
