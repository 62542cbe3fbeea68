package app.core.domain.error;

/**
 * No access token: none is stored, or the credentials got none.
 */
public final class NoTokenException extends RuntimeException {}
