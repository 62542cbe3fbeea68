package app.charging.payment.core.cache;

/**
 * Cached payment details of the account. The start screen calls none of its members yet.
 */
public interface PaymentCache {
}
