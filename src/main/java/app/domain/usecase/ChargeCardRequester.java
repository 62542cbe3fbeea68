package app.domain.usecase;

/**
 * Asks the user for a charge card (the register-a-card prompt's positive answer).
 */
public interface ChargeCardRequester {
    void request();
}
