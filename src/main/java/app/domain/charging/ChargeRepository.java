package app.domain.charging;

/**
 * Where a charge list's locations come from; the list hands it on with what it loaded.
 */
public interface ChargeRepository {
}
