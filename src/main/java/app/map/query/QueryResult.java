package app.map.query;

/**
 * A map query's result, as QueryStateProvider and SecondaryQueryStateProvider hand it on.
 */
public class QueryResult {
}
