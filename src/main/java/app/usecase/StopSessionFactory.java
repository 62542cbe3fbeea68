/*
 * Injection provider that builds a new StopSessionImpl on each get() from the status repository,
 * the session repository and an optional scheduler, resolving each provider at that call.
 */
package app.usecase;

import com.app.common.Optional;
import com.app.domain.repository.SessionRepository;
import com.app.domain.repository.StatusRepository;
import com.app.platform.rx.scheduler.Scheduler;

import javax.inject.Provider;

public final class StopSessionFactory implements Provider {
    public final Provider<StatusRepository> statusRepository;
    public final Provider<SessionRepository> sessionRepository;
    /**
     * Wrapped in an Optional, so the provider may supply no scheduler; StopSessionImpl passes it
     * to the session repository's delete.
     */
    public final Provider<Optional<Scheduler>> schedulers;

    @Override
    public Object get() {
        return new StopSessionImpl(statusRepository.get(),
                sessionRepository.get(),
                schedulers.get());
    }

    public StopSessionFactory(Provider<StatusRepository> statusRepositoryProvider,
                       Provider<SessionRepository> sessionRepositoryProvider,
                       Provider<Optional<Scheduler>> schedulersProvider) {
        this.statusRepository = statusRepositoryProvider;
        this.sessionRepository = sessionRepositoryProvider;
        this.schedulers = schedulersProvider;
    }
}
