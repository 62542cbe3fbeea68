package app.core.di.module.activity.providers;

/**
 * Module of the component that every themed activity builds; it takes no arguments.
 */
public class BaseActivityModule {
}
