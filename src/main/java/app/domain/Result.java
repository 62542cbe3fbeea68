package app.domain;

/**
 * The outcome of a repository's request for a value, as the graph's streams hand it on; nothing
 * reads a member of it.
 */
public interface Result<T> {
}
