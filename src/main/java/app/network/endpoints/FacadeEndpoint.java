package app.network.endpoints;

/**
 * Retrofit endpoint built by its factory in app.di.factory. No caller in the app calls a method on
 * it yet, so it declares none.
 */
public interface FacadeEndpoint {}
