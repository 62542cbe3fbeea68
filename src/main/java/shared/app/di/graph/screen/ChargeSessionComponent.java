/*
 * Screen-level component of the live session screen: its Builder takes an ActiveSessionHolder
 * module, and inject fills an ActiveSessionActivity.
 */
package shared.app.di.graph.screen;

import builder.ModuleComponentBuilder;
import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;
import shared.app.di.module.presentation.activity.ActiveSessionHolder;

public interface ChargeSessionComponent {

    void inject(ActiveSessionActivity activity);

    interface Builder extends ModuleComponentBuilder<ChargeSessionComponent, ActiveSessionHolder> {
    }
}
