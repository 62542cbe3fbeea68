package app.domain;

/**
 * The outcome of a repository's request for a value, as the graph's streams hand it on; the first
 * commit reads no member of it.
 */
public interface Result<T> {
}
