/*
 * Injection provider that builds a LoginImpl on each get() from five providers: sessions getter,
 * sessions repository, session-filter repository, thread check and login tracker. It can be made
 * with the constructor or with the static create, which does the same thing.
 */
package app.usecase;

import com.app.domain.repository.SessionFilterRepository;
import com.app.domain.repository.SessionsRepository;
import com.app.domain.usecase.LoginTracker;
import com.app.domain.usecase.SessionsGetter;
import com.app.threading.CheckThread;

import javax.inject.Provider;

public final class GetSessionsFactory implements Provider {
    /**
     * The fields hold providers, not instances, so nothing is resolved until get() runs.
     */
    public final Provider<SessionsGetter> sessionsGetter;
    public final Provider<SessionsRepository> sessionsRepository;
    public final Provider<SessionFilterRepository> sessionFilterRepository;
    public final Provider<CheckThread> checkThread;
    public final Provider<LoginTracker> loginTracker;

    @Override
    public Object get() {
        // Each provider is asked for its value on every call, in the order LoginImpl's constructor
        // expects.
        return new LoginImpl(sessionsGetter.get(),
                sessionsRepository.get(),
                sessionFilterRepository.get(),
                checkThread.get(),
                loginTracker.get());
    }

    public GetSessionsFactory(Provider<SessionsGetter> sessionsGetter,
                       Provider<SessionsRepository> sessionsRepository,
                       Provider<SessionFilterRepository> sessionFilterRepository,
                       Provider<CheckThread> checkThread,
                       Provider<LoginTracker> loginTracker) {
        this.sessionsGetter = sessionsGetter;
        this.sessionsRepository = sessionsRepository;
        this.sessionFilterRepository = sessionFilterRepository;
        this.checkThread = checkThread;
        this.loginTracker = loginTracker;
    }

    /**
     * Static factory equal to calling the constructor with the same five providers in the same
     * order.
     */
    public static GetSessionsFactory create(Provider<SessionsGetter> sessionsGetter,
                                            Provider<SessionsRepository> sessionsRepository,
                                            Provider<SessionFilterRepository> sessionFilterRepository,
                                            Provider<CheckThread> checkThread,
                                            Provider<LoginTracker> loginTracker) {
        return new GetSessionsFactory(sessionsGetter, sessionsRepository, sessionFilterRepository, checkThread, loginTracker);
    }
}
