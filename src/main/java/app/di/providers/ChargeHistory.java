/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.di.providers;

public final class ChargeHistory {
}
