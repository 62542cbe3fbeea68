/*
 * Provider that builds a new ListViewPresenter on every get, from one LocationListBinder,
 * ListLayout and LocationAdapter taken from its providers. The presenter's constructor attaches
 * the adapter to the layout, so each get rebinds whichever layout the provider returns.
 */
package app.chargepoint.section;

import app.ui.dialog.LocationListBinder;
import app.ui.widget.adapter.LocationAdapter;

import com.brinobex.presentation.mobile.widget.ListLayout;

import javax.inject.Provider;

public final class ListViewPresenterFactory implements Provider<ListViewPresenter> {

  public final Provider<LocationListBinder> delegateProvider;

  public final Provider<ListLayout> listViewProvider;

  public final Provider<LocationAdapter> adapterProvider;

  @Override
  public ListViewPresenter get() {
    return new ListViewPresenter(delegateProvider.get(), listViewProvider.get(), adapterProvider.get());
  }

  public ListViewPresenterFactory(Provider<LocationListBinder> delegateProvider,
      Provider<ListLayout> listViewProvider, Provider<LocationAdapter> adapterProvider) {

    this.delegateProvider = delegateProvider;

    this.listViewProvider = listViewProvider;

    this.adapterProvider = adapterProvider;
  }
}
