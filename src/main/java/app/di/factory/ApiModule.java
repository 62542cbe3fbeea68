/*
 * Empty final type; endpoint factories here only null-check an instance.
 */
package app.di.factory;

public final class ApiModule {}
