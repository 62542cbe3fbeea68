/*
 * Builds and fills the nearby fragment. The Builder takes the AppComponent when it is made and the
 * tab's NearbyHolder through module(), and component() pairs them in a new injector. inject writes
 * the list view presenter, the title and the locations presenter. Unlike the favourites tab, the
 * presenter's binder, layout and adapter reach ListViewPresenterFactory as suppliers, so they are
 * built only when the factory asks. module() must run before component(), because each supplier
 * reads the holder.
 */
package app.di.injector;

import android.widget.TextView;

import app.account.flow.LocationsPresenter;
import app.chargepoint.section.ListViewPresenter;
import app.chargepoint.section.ListViewPresenterFactory;
import app.di.component.AppComponent;
import app.session.inject.ChargeLayoutProvider;
import app.session.inject.NearbyHolder;
import app.session.inject.SessionLayoutProvider;
import app.session.inject.SubtitleProvider;
import app.ui.dialog.LocationListBinder;
import app.ui.widget.adapter.LocationAdapter;

import builder.ComponentBuilder;
import module.ComponentModule;

import com.brinobex.presentation.mobile.fragment.NearbyFragment;
import com.brinobex.presentation.mobile.widget.ListLayout;

/**
 * The nearby tab's component: the list view presenter over the tab's binding (through the
 * NearbyHolder's providers) and the locations presenter from the root graph.
 */
public class NearbyInjector implements ComponentModule {

    public final AppComponent app;
    public final NearbyHolder holder;

    public NearbyInjector(AppComponent app, NearbyHolder holder) {
        this.app = app;
        this.holder = holder;
    }

    public void inject(NearbyFragment fragment) {
        // The binder wraps the holder binding's empty-text view and the layout comes from
        // ChargeLayoutProvider. LocationAdapter::new makes a new adapter per call.
        // SessionLayoutProvider's get() result is cast to ListViewPresenter.
        fragment.listView = (ListViewPresenter) new SessionLayoutProvider(new ListViewPresenterFactory(
                () -> new LocationListBinder(holder.binding.emptyText),
                () -> (ListLayout) new ChargeLayoutProvider(holder).get(), LocationAdapter::new)).get();
        // The title view comes from SubtitleProvider over the same holder, cast to TextView.
        fragment.title = (TextView) new SubtitleProvider(holder).get();
        // Taken from the root graph on each injection.
        fragment.presenter = app.locationsPresenter();
    }

    /** Takes the tab's NearbyHolder, gives its component. */
    public static class Builder implements ComponentBuilder<NearbyInjector, NearbyHolder> {
        public final AppComponent app;
        public NearbyHolder holder;

        public Builder(AppComponent app) {
            this.app = app;
        }

        @Override
        public Builder module(NearbyHolder module) {
            // Returns this so module(...).component() can be chained.
            this.holder = module;
            return this;
        }

        @Override
        public NearbyInjector component() {
            // holder is null here if module() was never called.
            return new NearbyInjector(app, holder);
        }
    }
}
