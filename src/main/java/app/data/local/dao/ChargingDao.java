package app.data.local.dao;

/**
 * Handed out by the graph's DAO factory from {@code NewmotionDatabase}; nothing names any
 * query of it.
 */
public interface ChargingDao {
}
