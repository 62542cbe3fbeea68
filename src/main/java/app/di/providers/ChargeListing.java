/*
 * Declares an empty non-final class with no fields or methods of its own.
 */
package app.di.providers;

public class ChargeListing {
}
