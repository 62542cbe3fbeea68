package app.ev.domain.repository;

/**
 * The charge points the home-screen widget reads.
 */
public interface ChargePointRepository {
}
