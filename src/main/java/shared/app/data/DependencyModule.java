package shared.app.data;

/**
 * App-level handle injected into the charge card screen; no members are read there yet.
 */
public final class DependencyModule {
}
