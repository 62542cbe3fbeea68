/*
 * Declares an empty final type with no fields or methods.
 */
package app.di.relay;

public final class EventModule {}
