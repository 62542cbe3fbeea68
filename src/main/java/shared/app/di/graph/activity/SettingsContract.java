package shared.app.di.graph.activity;

import app.di.component.SessionScopeComponent;
import app.di.providers.ApiHolder;
import builder.ModuleComponentBuilder;

/**
 * Activity-level component of a finished session screen, bound to one session.
 */
public interface SettingsContract {

    SessionScopeComponent.Builder screenBuilder();

    interface SettingsBuilder extends ModuleComponentBuilder<SettingsContract, ApiHolder> {
    }
}
