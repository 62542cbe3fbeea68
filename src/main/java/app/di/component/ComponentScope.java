/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package app.di.component;

public interface ComponentScope {
}
