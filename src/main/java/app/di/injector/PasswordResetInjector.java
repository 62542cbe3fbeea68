/*
 * Exposes a single ViewModelProvider.Factory built in the constructor. Its create method accepts
 * ResetPasswordViewModel.class only and answers a new OnboardingViewModel each time. That view
 * model is built over the captured application, schedulers, reset service and analytics, with
 * fresh validators.
 */
package app.di.injector;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.flow.OnboardingViewModel;
import app.core.AppAnalytics;
import app.core.presentation.account.ResetPasswordViewModel;
import app.usecase.PasswordResetImpl;
import app.validation.EmailValidator;
import app.validation.PasswordValidator;

import io.reactivex.Scheduler;

import module.ComponentModule;

/**
 * The password reset screen's component: its view model factory builds the reset view model
 * (OnboardingViewModel) on the registration service and the root's schedulers.
 */
public class PasswordResetInjector implements ComponentModule {

    public final ViewModelProvider.Factory viewModelFactory;

    public PasswordResetInjector(final Application application, final Scheduler ioScheduler, final Scheduler uiScheduler,
            final PasswordResetImpl passwordReset, final AppAnalytics analytics) {
        this.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Identity comparison, so only ResetPasswordViewModel itself is accepted; any
                // other class throws IllegalArgumentException.
                if (modelClass != ResetPasswordViewModel.class) {
                    throw new IllegalArgumentException("no view model " + modelClass);
                }
                // The same PasswordResetImpl fills two constructor parameters. New EmailValidator
                // and PasswordValidator instances are made on each create.
                return (T) new OnboardingViewModel(application, ioScheduler, uiScheduler, new EmailValidator(),
                        new PasswordValidator(), passwordReset, passwordReset, analytics);
            }
        };
    }
}
