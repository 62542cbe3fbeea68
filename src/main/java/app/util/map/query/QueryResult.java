package app.util.map.query;

/**
 * The map query's result under the name the catalogue and query providers import.
 */
public class QueryResult extends app.map.query.QueryResult {
}
