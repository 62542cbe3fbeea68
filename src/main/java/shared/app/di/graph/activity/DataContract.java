package shared.app.di.graph.activity;

import app.di.providers.ConnectionHolder;
import builder.ModuleComponentBuilder;
import shared.app.di.graph.screen.DetailLocationComponent;

/**
 * Activity-level component of the charge point detail screen, bound to one location.
 */
public interface DataContract {

    DetailLocationComponent.Builder screenBuilder();

    interface DataBuilder extends ModuleComponentBuilder<DataContract, ConnectionHolder> {
    }
}
