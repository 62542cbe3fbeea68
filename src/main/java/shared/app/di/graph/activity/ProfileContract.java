package shared.app.di.graph.activity;

import app.di.component.ChargeCardComponent;
import builder.ComponentProvider;

/**
 * Activity-level component of the charge card list; it takes no module.
 */
public interface ProfileContract {

    ChargeCardComponent.Builder screenBuilder();

    interface ProfileBuilder extends ComponentProvider<ProfileContract> {
    }
}
