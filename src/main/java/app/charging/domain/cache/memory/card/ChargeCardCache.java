package app.charging.domain.cache.memory.card;

/**
 * The charge cards kept in memory, as the charging view model is handed them; none of its members
 * is read yet.
 */
public interface ChargeCardCache {
}
