package app.di.factory;

/**
 * Holds no state. DatabaseDaoFactory takes it only for a null check.
 */
public final class DatabaseModule {}
