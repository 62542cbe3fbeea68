package app.usecase;

import com.app.domain.repository.SessionFilterRepository;
import com.app.domain.repository.SessionsRepository;
import com.app.domain.usecase.LoginTracker;
import com.app.domain.usecase.SessionsGetter;
import com.app.threading.CheckThread;

import javax.inject.Provider;

/**
 * Each get() builds a new LoginImpl, asking all five providers for their values at that moment.
 */
public final class GetSessionsFactory implements a {
    public final a<SessionsGetter> sessionsGetter;
    public final a<SessionsRepository> sessionsRepository;
    public final a<SessionFilterRepository> sessionFilterRepository;
    public final a<CheckThread> checkThread;
    public final a<LoginTracker> loginTracker;

    /**
     * Returns Object, so callers cast. The five arguments must keep the constructor order of
     * LoginImpl: getter, repository, filter repository, thread check, login tracker.
     */
    @Override
    public Object get() {
        return new LoginImpl(sessionsGetter.get(),
                sessionsRepository.get(),
                sessionFilterRepository.get(),
                checkThread.get(),
                loginTracker.get());
    }

    public GetSessionsFactory(a<SessionsGetter> sessionsGetter,
                       a<SessionsRepository> sessionsRepository,
                       a<SessionFilterRepository> sessionFilterRepository,
                       a<CheckThread> checkThread,
                       a<LoginTracker> loginTracker) {
        this.sessionsGetter = sessionsGetter;
        this.sessionsRepository = sessionsRepository;
        this.sessionFilterRepository = sessionFilterRepository;
        this.checkThread = checkThread;
        this.loginTracker = loginTracker;
    }

    /**
     * Static equivalent of the constructor. It adds nothing beyond calling it with the same
     * argument order.
     */
    public static GetSessionsFactory create(a<SessionsGetter> sessionsGetter,
                                            a<SessionsRepository> sessionsRepository,
                                            a<SessionFilterRepository> sessionFilterRepository,
                                            a<CheckThread> checkThread,
                                            a<LoginTracker> loginTracker) {
        return new GetSessionsFactory(sessionsGetter, sessionsRepository, sessionFilterRepository, checkThread, loginTracker);
    }
}
