/*
 * Injection provider that builds a new AddPaymentViewModel on every get(), fetching the
 * Application from its own provider at that moment.
 */
package app.account.flow;

import android.app.Application;

import javax.inject.Provider;

public final class AddPaymentViewModelFactory implements Provider {

    public final Provider<Application> application;

    @Override
    public Object get() {
        return new AddPaymentViewModel(application.get());
    }

    public AddPaymentViewModelFactory(Provider<Application> application) {
        this.application = application;
    }
}
