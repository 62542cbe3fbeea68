package app.di.injector;

/**
 * Hands out the component builder registered for a class.
 */
public interface ProvisionInjector {

    Object getBuilder(Class<?> type);
}
