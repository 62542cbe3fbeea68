/*
 * Declares injection into the compact session history activity, with a Builder typed as a
 * ModuleComponentBuilder over this component and CompactSessionHistoryHolder.
 */
package app.di.component;

import activity.providers.CompactSessionHistoryHolder;
import builder.ModuleComponentBuilder;
import com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity;

public interface SessionHistoryComponent {

    void inject(CompactSessionHistoryActivity activity);

    interface Builder extends ModuleComponentBuilder<SessionHistoryComponent, CompactSessionHistoryHolder> {
    }
}
