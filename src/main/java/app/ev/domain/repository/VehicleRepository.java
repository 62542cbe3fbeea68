package app.ev.domain.repository;

/**
 * The account's vehicles, as the session screen is handed them; none of its members is read yet.
 */
public final class VehicleRepository {
}
