/*
 * Creates a new MapFragmentBuilder on every get(), as an inner-class instance of the held location
 * screen component, so each builder is tied to that component instance; nothing is reused between
 * calls.
 */
package app.di.component;

import javax.inject.Provider;

public class MapFragmentBuilderProvider implements Provider<AppComponent.MapComponentBuilder.LocationScreenComponent.MapFragmentBuilder> {
    public final AppComponent.MapComponentBuilder.LocationScreenComponent locationScreenComponent;

    public MapFragmentBuilderProvider(AppComponent.MapComponentBuilder.LocationScreenComponent locationScreenComponent) {
        this.locationScreenComponent = locationScreenComponent;
    }

    @Override
    public AppComponent.MapComponentBuilder.LocationScreenComponent.MapFragmentBuilder get() {
        return locationScreenComponent.new MapFragmentBuilder(null);
    }
}
