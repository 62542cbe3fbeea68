package shared.app.data;

/**
 * App-level handle injected into the charge card screen: the same analytics events as the main
 * screens.
 */
public final class DependencyModule extends app.core.DependencyModule {
}
