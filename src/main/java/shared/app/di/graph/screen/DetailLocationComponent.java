/*
 * Screen-level component of the charge point detail screen, handed out by
 * DataContract.screenBuilder(); its Builder takes a DetailLocationHolder, and inject fills
 * DetailLocationActivity.
 */
package shared.app.di.graph.screen;

import activity.providers.DetailLocationHolder;
import builder.ModuleComponentBuilder;
import com.brinobex.presentation.mobile.activity.DetailLocationActivity;

public interface DetailLocationComponent {

    void inject(DetailLocationActivity activity);

    interface Builder extends ModuleComponentBuilder<DetailLocationComponent, DetailLocationHolder> {
    }
}
