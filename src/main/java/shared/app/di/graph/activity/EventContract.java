package shared.app.di.graph.activity;

import app.di.providers.ChargeSessionHolder;
import builder.ModuleComponentBuilder;
import shared.app.di.graph.screen.ChargeSessionComponent;

/**
 * Activity-level component of the live session screen, bound to one session and EVSE.
 */
public interface EventContract {

    ChargeSessionComponent.Builder screenBuilder();

    interface EventBuilder extends ModuleComponentBuilder<EventContract, ChargeSessionHolder> {
    }
}
