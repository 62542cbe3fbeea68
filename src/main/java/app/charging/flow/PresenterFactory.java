/*
 * Provider that creates a new StopChargingPresenter on every get call, resolving all nine
 * dependencies from their Providers at that time. Despite its general name, it builds only
 * StopChargingPresenter.
 */
package app.charging.flow;

import javax.inject.Provider;

import app.analytics.Analytics;
import debug.FeatureFlags;
import app.charging.helper.ChargingHelper;
import app.charging.stop.StopChargingFlow;
import app.charging.stop.StopErrorFlow;
import app.charging.stop.StopNotPossibleFlow;
import app.domain.usecase.GetChargingSettings;

import io.reactivex.Scheduler;

public final class PresenterFactory
implements Provider {
    public final Provider<Scheduler> workerProvider;
    public final Provider<Scheduler> uiProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<GetChargingSettings> chargingSettingsProvider;
    public final Provider<ChargingHelper> chargingHelperProvider;
    public final Provider<FeatureFlags> featureFlagsProvider;
    public final Provider<StopChargingFlow> stopChargingFlowProvider;
    public final Provider<StopNotPossibleFlow> stopNotPossibleFlowProvider;
    public final Provider<StopErrorFlow> stopErrorFlowProvider;

    public PresenterFactory(Provider<Scheduler> workerProvider, Provider<Scheduler> uiProvider, Provider<Analytics> analyticsProvider, Provider<GetChargingSettings> chargingSettingsProvider, Provider<ChargingHelper> chargingHelperProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<StopChargingFlow> stopChargingFlowProvider, Provider<StopNotPossibleFlow> stopNotPossibleFlowProvider, Provider<StopErrorFlow> stopErrorFlowProvider) {
        this.workerProvider = workerProvider;
        this.uiProvider = uiProvider;
        this.analyticsProvider = analyticsProvider;
        this.chargingSettingsProvider = chargingSettingsProvider;
        this.chargingHelperProvider = chargingHelperProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.stopChargingFlowProvider = stopChargingFlowProvider;
        this.stopNotPossibleFlowProvider = stopNotPossibleFlowProvider;
        this.stopErrorFlowProvider = stopErrorFlowProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed positionally in constructor order: worker scheduler, UI scheduler,
        // analytics, charging settings, charging helper, feature flags, then the stop,
        // not-possible and error flows. Only the two schedulers share a type, so they are the one
        // pair the compiler could not catch if swapped.
        return new StopChargingPresenter(this.workerProvider.get(), this.uiProvider.get(), this.analyticsProvider.get(), this.chargingSettingsProvider.get(), this.chargingHelperProvider.get(), this.featureFlagsProvider.get(), this.stopChargingFlowProvider.get(), this.stopNotPossibleFlowProvider.get(), this.stopErrorFlowProvider.get());
    }
}
