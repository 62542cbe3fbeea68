/*
 * Builds and fills the favourites fragment. The Builder takes the AppComponent when it is made and
 * the tab's FavouritesHolder through module(), and component() pairs them in a new injector.
 * inject then writes three fragment fields. The list presenter is built over the holder binding's
 * empty-text view, a ListLayout from LayoutProvider2 and a fresh ListAdapter. The title comes from
 * TextViewProvider, and the presenter from the root graph. module() must run before component(),
 * because inject dereferences holder.binding.
 */
package app.di.injector;

import android.widget.TextView;

import app.charge.spacing.list.ListAdapter;
import app.chargepoint.section.PlaceListPresenter;
import app.di.component.AppComponent;
import app.session.inject.FavouritesHolder;
import app.session.inject.LayoutProvider2;
import app.session.inject.TextViewProvider;
import app.ui.dialog.LocationListBinder;

import builder.ComponentBuilder;
import module.ComponentModule;

import com.brinobex.presentation.mobile.fragment.FavouritesFragment;
import com.brinobex.presentation.mobile.widget.ListLayout;

/**
 * The favourites tab's component: the reorderable list presenter over the tab's binding (through
 * the FavouritesHolder's providers) and the locations presenter from the root graph.
 */
public class FavouritesInjector implements ComponentModule {

    public final AppComponent app;
    public final FavouritesHolder holder;

    public FavouritesInjector(AppComponent app, FavouritesHolder holder) {
        this.app = app;
        this.holder = holder;
    }

    public void inject(FavouritesFragment fragment) {
        // Each inject call builds a new PlaceListPresenter and ListAdapter, so two fragment
        // instances never share them.
        fragment.listView = new PlaceListPresenter(new LocationListBinder(holder.binding.emptyText),
                (ListLayout) new LayoutProvider2(holder).get(), new ListAdapter());
        fragment.title = (TextView) new TextViewProvider(holder).get();
        fragment.presenter = app.locationsPresenter();
    }

    /** Takes the tab's FavouritesHolder, gives its component. */
    public static class Builder implements ComponentBuilder<FavouritesInjector, FavouritesHolder> {
        public final AppComponent app;
        public FavouritesHolder holder;

        public Builder(AppComponent app) {
            this.app = app;
        }

        @Override
        public Builder module(FavouritesHolder module) {
            // Returns this so module(...).component() can be chained.
            this.holder = module;
            return this;
        }

        @Override
        public FavouritesInjector component() {
            // holder is whatever module() last stored, or null if it was never called.
            return new FavouritesInjector(app, holder);
        }
    }
}
