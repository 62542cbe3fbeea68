package app.data.common;

/**
 * Identifies one cached answer; equal keys share the answer.
 */
public interface CacheKey {
}
