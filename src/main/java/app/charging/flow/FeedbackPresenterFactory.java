/*
 * Provider that builds a new FeedbackPresenter on each get call. Each dependency is pulled from
 * its own Provider at that moment. The constructor stores the providers unchanged, so whether
 * presenters share dependency instances depends on how each injected Provider is scoped.
 */
package app.charging.flow;

import javax.inject.Provider;

import app.analytics.RemoteConfig;
import app.charging.helper.UserPropertiesHelper;
import app.domain.repository.PermissionRepository;
import app.domain.usecase.AskFeedbackScheduler;
import app.domain.usecase.CouldUseTheApp;
import app.domain.usecase.IsLoggedIn;

import io.reactivex.Scheduler;

public final class FeedbackPresenterFactory
implements Provider {
    public final Provider<CouldUseTheApp> couldUseTheAppProvider;
    public final Provider<AskFeedbackScheduler> askFeedbackSchedulerProvider;
    public final Provider<PermissionRepository> permissionRepositoryProvider;
    public final Provider<UserPropertiesHelper> userPropertiesHelperProvider;
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<IsLoggedIn> isLoggedInProvider;
    public final Provider<Scheduler> workerProvider;
    public final Provider<Scheduler> uiProvider;

    public FeedbackPresenterFactory(Provider<CouldUseTheApp> couldUseTheAppProvider, Provider<AskFeedbackScheduler> askFeedbackSchedulerProvider, Provider<PermissionRepository> permissionRepositoryProvider, Provider<UserPropertiesHelper> userPropertiesHelperProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<Scheduler> workerProvider, Provider<Scheduler> uiProvider) {
        this.couldUseTheAppProvider = couldUseTheAppProvider;
        this.askFeedbackSchedulerProvider = askFeedbackSchedulerProvider;
        this.permissionRepositoryProvider = permissionRepositoryProvider;
        this.userPropertiesHelperProvider = userPropertiesHelperProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.isLoggedInProvider = isLoggedInProvider;
        this.workerProvider = workerProvider;
        this.uiProvider = uiProvider;
    }

    @Override
    public Object get() {
        // Arguments follow FeedbackPresenter's constructor order positionally. The worker and UI
        // providers are both Scheduler providers, so swapping them would still compile, yet work
        // would then be subscribed on the UI scheduler and results delivered on the worker.
        return new FeedbackPresenter(this.couldUseTheAppProvider.get(), this.askFeedbackSchedulerProvider.get(), this.permissionRepositoryProvider.get(), this.userPropertiesHelperProvider.get(), this.remoteConfigProvider.get(), this.isLoggedInProvider.get(), this.workerProvider.get(), this.uiProvider.get());
    }
}
