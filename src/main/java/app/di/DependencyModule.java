package app.di;

/**
 * The analytics client under the name the providers (ComposedPresenterProvider,
 * ViewModelProvider) take it.
 */
public class DependencyModule extends app.core.analytics.Analytics {
}
