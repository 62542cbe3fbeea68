package app.data.local.dao;

/**
 * Handed out by the graph's DAO factory from {@code NewmotionDatabase}; the first commit names no
 * query of it.
 */
public interface SessionDao {
}
