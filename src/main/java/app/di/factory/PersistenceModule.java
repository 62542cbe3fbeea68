/*
 * Empty type; the DAO factories taking it merely null-check it.
 */
package app.di.factory;

public final class PersistenceModule {}
