/*
 * Dependency-injection provider that builds a new LocationView on every get call. It pulls one
 * value from each of its five providers, in the order of the constructor's arguments. Whether
 * those values are fresh or shared depends on each provider's own scope. This factory keeps no
 * instance of its own.
 */
package app.chargepoint.section;

import app.common.AddressFormatter;
import app.helpers.ConnectorsMapper;
import app.ui.widget.adapter.ChargeCardItemMapper;

import com.brinobex.presentation.mobile.widget.ListLayout;

import javax.inject.Provider;

public final class ListScreenFactory implements Provider<LocationView> {

  public final Provider<ListLayout> listLayoutProvider;

  public final Provider<ListView2> listView2Provider;

  public final Provider<AddressFormatter> addressFormatterProvider;

  public final Provider<ConnectorsMapper> connectorsMapperProvider;

  public final Provider<ChargeCardItemMapper> chargeCardItemMapperProvider;

  @Override
  public LocationView get() {
    // Whatever a provider returns, or throws, passes straight into the LocationView construction.
    return new LocationView(listLayoutProvider.get(), listView2Provider.get(), addressFormatterProvider.get(), connectorsMapperProvider.get(), chargeCardItemMapperProvider.get());
  }

  public ListScreenFactory(Provider<ListLayout> listLayoutProvider, Provider<ListView2> listView2Provider,
      Provider<AddressFormatter> addressFormatterProvider, Provider<ConnectorsMapper> connectorsMapperProvider,
      Provider<ChargeCardItemMapper> chargeCardItemMapperProvider) {

    this.listLayoutProvider = listLayoutProvider;

    this.listView2Provider = listView2Provider;

    this.addressFormatterProvider = addressFormatterProvider;

    this.connectorsMapperProvider = connectorsMapperProvider;

    this.chargeCardItemMapperProvider = chargeCardItemMapperProvider;
  }
}
