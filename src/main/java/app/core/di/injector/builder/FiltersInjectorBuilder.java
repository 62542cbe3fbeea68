package app.core.di.injector.builder;

import app.di.component.AppComponent;
import app.di.injector.FiltersInjector;
import builder.ComponentProvider;

/**
 * What the graph hands FiltersActivity: a builder of its component, which gives the injector.
 */
public class FiltersInjectorBuilder {

    /** The provider the Application registers for FiltersActivity. */
    public interface Builder extends ComponentProvider<FiltersInjectorBuilder> {
    }

    public AppComponent.FiltersComponent.Builder builder() {
        return FiltersInjector::new;
    }
}
