/*
 * Supplies a fresh AskFeedbackImpl on every get() call, asking the activity repository, thread
 * checker and remote config providers again for each instance.
 */
package app.usecase;

import app.core.domain.repository.MyActivityRepository;
import app.core.services.RemoteConfig;
import app.core.threading.CheckThread;

public final class AskFeedbackFactory implements javax.inject.Provider {
    public final javax.inject.Provider<CheckThread> checkThreadProvider;
    public final javax.inject.Provider<MyActivityRepository> userActivityProvider;
    public final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

    @Override
    public Object get() {
        // Nothing is cached here, so each instance builds its own replayed feedback stream; the
        // arguments follow the constructor's parameter order, not the field order.
        return new AskFeedbackImpl(userActivityProvider.get(), checkThreadProvider.get(),
                remoteConfigProvider.get());
    }

    public AskFeedbackFactory(javax.inject.Provider<MyActivityRepository> userActivityProvider,
                              javax.inject.Provider<CheckThread> checkThreadProvider,
                              javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
        this.userActivityProvider = userActivityProvider;
        this.checkThreadProvider = checkThreadProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

}
