/*
 * Empty non-final type; ServiceFactory only null-checks its instance.
 */
package app.di.relay;

public class RelayModule {}
