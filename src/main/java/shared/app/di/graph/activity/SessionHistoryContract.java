package shared.app.di.graph.activity;

import app.di.component.SessionHistoryComponent;
import builder.ComponentProvider;

/**
 * Activity-level component of the session history list; it takes no module.
 */
public interface SessionHistoryContract {

    SessionHistoryComponent.Builder screenBuilder();

    interface SessionHistoryBuilder extends ComponentProvider<SessionHistoryContract> {
    }
}
