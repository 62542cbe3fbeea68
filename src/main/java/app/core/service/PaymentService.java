package app.core.service;

/**
 * The map screen's source of payments. The map's jobs call nothing on it yet.
 */
public interface PaymentService {
}
