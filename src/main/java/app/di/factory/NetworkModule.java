package app.di.factory;

/**
 * Holds no state. The HTTP client factories take it only to null-check it.
 */
public final class NetworkModule {}
