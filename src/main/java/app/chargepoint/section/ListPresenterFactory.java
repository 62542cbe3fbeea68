/*
 * Dagger-style Provider that creates a new VehicleListPresenter on each get() call from the
 * layout, view and repository supplied by its three providers.
 */
package app.chargepoint.section;

import com.brinobex.presentation.mobile.widget.ListLayout;

import app.charge.spacing.list.ListRepository;

import javax.inject.Provider;

public final class ListPresenterFactory implements Provider {
    @Override
    public Object get() {
        // Each call pulls fresh values from every provider and returns a new presenter; no
        // instance is cached here.
        return new VehicleListPresenter(this.listLayoutProvider.get(), this.viewProvider.get(), this.repositoryProvider.get());
    }

    public final Provider<ListLayout> listLayoutProvider;
    public final Provider<ListView2> viewProvider;
    public final Provider<ListRepository> repositoryProvider;


    public ListPresenterFactory(Provider<ListLayout> listLayoutProvider,
                                Provider<ListView2> viewProvider,
                                Provider<ListRepository> repositoryProvider) {
        this.listLayoutProvider = listLayoutProvider;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
