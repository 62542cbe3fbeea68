/*
 * Injection provider that, on each get(), builds a GetSessionHistoryImpl from the settled-session
 * repository, the session-history repository and the thread check, resolving each provider at that
 * call.
 */
package app.usecase;

import com.app.domain.repository.SessionHistoryRepository;
import com.app.domain.repository.SettledSessionRepository;
import com.app.threading.CheckThread;

import javax.inject.Provider;

public final class GetSettledSessionFactory implements Provider {
    public final Provider<SettledSessionRepository> sessionRepository;
    public final Provider<SessionHistoryRepository> sessionHistoryRepository;
    public final Provider<CheckThread> checkThread;

    @Override
    public Object get() {
        // The providers are resolved in field order and passed by position, so this order must
        // match GetSessionHistoryImpl's constructor.
        return new GetSessionHistoryImpl(sessionRepository.get(),
                sessionHistoryRepository.get(),
                checkThread.get());
    }

    public GetSettledSessionFactory(Provider<SettledSessionRepository> sessionRepository,
                            Provider<SessionHistoryRepository> sessionHistoryRepository,
                            Provider<CheckThread> checkThread) {
        this.sessionRepository = sessionRepository;
        this.sessionHistoryRepository = sessionHistoryRepository;
        this.checkThread = checkThread;
    }
}
