/*
 * Exposes a single ViewModelProvider.Factory. The constructor captures the login use case and both
 * schedulers in an anonymous factory, and every create call builds a new LoginViewModel2 over
 * those same three objects.
 */
package app.di.injector;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.flow.LoginViewModel2;
import app.core.domain.usecase.Login;

import io.reactivex.Scheduler;

import module.ComponentModule;

/**
 * The login screen's component: its view model factory builds LoginViewModel2 on the root's login
 * use case and schedulers.
 */
public class LoginInjector implements ComponentModule {

    public final ViewModelProvider.Factory viewModelFactory;

    public LoginInjector(final Login login, final Scheduler ioScheduler, final Scheduler uiScheduler) {
        this.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The check compares class identity, so only LoginViewModel2 itself passes. A
                // subclass or any other class gets an IllegalArgumentException.
                if (modelClass != LoginViewModel2.class) {
                    throw new IllegalArgumentException("no view model " + modelClass);
                }
                // The unchecked cast to T holds because modelClass is exactly
                // LoginViewModel2.class at this point.
                return (T) new LoginViewModel2(login, ioScheduler, uiScheduler);
            }
        };
    }
}
