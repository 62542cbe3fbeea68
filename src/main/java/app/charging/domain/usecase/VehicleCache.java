package app.charging.domain.usecase;

/**
 * The vehicles kept in memory, as the charging view model is handed them; none of its members is
 * read yet.
 */
public interface VehicleCache {
}
