package app.usecase;

import app.core.domain.repository.MyActivityRepository;
import app.core.services.RemoteConfig;
import app.core.threading.CheckThread;

/**
 * Builds a new AskFeedbackImpl on every get(). Each instance gets its own deferred feedback
 * stream.
 */
public final class AskFeedbackFactory implements s1.a.a {
    public final s1.a.a<CheckThread> checkThreadProvider;
    public final s1.a.a<MyActivityRepository> userActivityProvider;
    public final s1.a.a<RemoteConfig> remoteConfigProvider;

    @Override
    public Object get() {
        // The arguments go in as activity repository, thread checker, remote config, matching the
        // AskFeedbackImpl constructor order.
        return new AskFeedbackImpl(userActivityProvider.get(), checkThreadProvider.get(),
                remoteConfigProvider.get());
    }

    public AskFeedbackFactory(s1.a.a<MyActivityRepository> userActivityProvider,
                              s1.a.a<CheckThread> checkThreadProvider,
                              s1.a.a<RemoteConfig> remoteConfigProvider) {
        this.userActivityProvider = userActivityProvider;
        this.checkThreadProvider = checkThreadProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

}
