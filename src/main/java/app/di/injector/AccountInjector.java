/*
 * Provides a view model factory for the add-account screen, built once in the constructor from a
 * registration service and the io and ui schedulers. Each create call makes a fresh
 * ConnectionViewModel with new email and password validators.
 */
package app.di.injector;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.flow.ConnectionViewModel;
import app.account.usecase.Registration;
import app.validation.EmailValidator;
import app.validation.PasswordValidator;

import io.reactivex.Scheduler;

import module.ComponentModule;

/**
 * The add-account screen's component: its view model factory builds the add-account flow's view
 * model (ConnectionViewModel) on the registration service and the root's schedulers.
 */
public class AccountInjector implements ComponentModule {

    public final ViewModelProvider.Factory viewModelFactory;

    public AccountInjector(final Registration registration, final Scheduler ioScheduler, final Scheduler uiScheduler) {
        this.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Only ConnectionViewModel is supported; a request for any other class throws
                // IllegalArgumentException rather than returning a mis-cast object.
                if (modelClass != ConnectionViewModel.class) {
                    throw new IllegalArgumentException("no view model " + modelClass);
                }
                return (T) new ConnectionViewModel(registration, new EmailValidator(), new PasswordValidator(),
                        ioScheduler, uiScheduler);
            }
        };
    }
}
