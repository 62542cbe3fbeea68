package shared.app.di.graph.screen;

import activity.providers.StartSessionHolder;
import builder.ModuleComponentBuilder;
import com.brinobex.presentation.mobile.activity.StartSessionActivity;

/**
 * The start-charging screen's component: takes the screen's holder, fills the activity.
 */
public interface StartSessionComponent {
    void inject(StartSessionActivity activity);

    interface Builder extends ModuleComponentBuilder<StartSessionComponent, StartSessionHolder> {
    }
}
