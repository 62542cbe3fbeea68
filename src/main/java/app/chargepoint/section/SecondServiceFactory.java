/*
 * Creates a new SettingsViewImpl around the SettingsBinding its provider yields, on each get call,
 * so repeated calls give separate views.
 */
package app.chargepoint.section;

import com.brinobex.businessapp.databinding.SettingsBinding;

import javax.inject.Provider;

public final class SecondServiceFactory implements Provider {
    public final Provider<SettingsBinding> serviceProvider;

    @Override
    public Object get() {
        SettingsBinding binding = this.serviceProvider.get();
        return new SettingsViewImpl(binding);
    }

    public SecondServiceFactory(Provider<SettingsBinding> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }


}
