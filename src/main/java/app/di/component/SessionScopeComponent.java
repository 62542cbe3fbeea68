/*
 * Declares injection into the compact settled session activity, with a Builder typed as a
 * ModuleComponentBuilder over this component and CompactSettledSessionHolder.
 */
package app.di.component;

import activity.providers.CompactSettledSessionHolder;
import builder.ModuleComponentBuilder;
import com.brinobex.presentation.mobile.activity.CompactSettledSessionActivity;

public interface SessionScopeComponent {

    void inject(CompactSettledSessionActivity activity);

    interface Builder extends ModuleComponentBuilder<SessionScopeComponent, CompactSettledSessionHolder> {
    }
}
