/*
 * Dependency-injection provider that creates a TokenNameViewModel from injected providers of the
 * application, the two schedulers and an AuthorizeUseCase. Every get() call builds a new view
 * model from fresh provider values.
 */
package app.hc.tokenname.di;

import android.app.Application;

import app.chargepoint.usecase.AuthorizeUseCase;
import app.main.presentation.hc.tokenname.viewmodel.TokenNameViewModel;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class TokenNameViewModelFactory implements Provider {
    public final Provider<Application> application;
    /**
     * Despite the field's name, this provider supplies an AuthorizeUseCase, and that use case is
     * what the view model receives.
     */
    public final Provider<AuthorizeUseCase> tokenNameRepository;
    public final Provider<Scheduler> uiScheduler;
    public final Provider<Scheduler> ioScheduler;

    /**
     * The constructor takes the IO scheduler, then the UI scheduler, and get() passes them to the
     * view model in that same order.
     */
    public TokenNameViewModelFactory(Provider<Application> application, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<AuthorizeUseCase> tokenNameRepository) {
        this.application = application;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.tokenNameRepository = tokenNameRepository;
    }

    @Override
    public Object get() {
        return new TokenNameViewModel(this.application.get(), this.ioScheduler.get(), this.uiScheduler.get(), this.tokenNameRepository.get());
    }
}
