/*
 * Works out whether a firmware update is available by chaining two repository calls: the installed
 * version lookup runs first and gates the second, whose Required value AvailabilityMapper turns
 * into the result.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;
import app.chargepoint.repository2.ChargePointUpdateRepository;
import app.core.util.Required;

import io.reactivex.functions.Function;
import io.reactivex.Single;

/**
 * Use case for getting firmware update availability.
 */
public final class AvailabilityUseCaseImpl implements AvailabilityUseCase {

    @Override
    public Single<AvailabilityUseCase.Result> getAvailability() {
        // The installed firmware version is never read. The lambda ignores it, so the outcome
        // depends only on getUpdateVersion: Absent gives Updated, Present gives Outdated.
        // Updated.INSTANCE is also handed to onErrorReturnItem at both levels.
        Single availability = repository.getFirmwareVersion()
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object input) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Required) input, "it");

                        // This inner fallback covers a failing update lookup and a throw from the
                        // mapper; for example an error emitted by getUpdateVersion yields Updated
                        // rather than an error.
                        return AvailabilityUseCaseImpl.this.updateRepository.getUpdateVersion()
                                .map(AvailabilityMapper.INSTANCE)
                                .onErrorReturnItem(AvailabilityUseCase.Result.Updated.INSTANCE);
                    }
                })
                .onErrorReturnItem(AvailabilityUseCase.Result.Updated.INSTANCE);
        // A failing getFirmwareVersion has already been replaced by Updated through the outer
        // fallback, so in that case the update lookup is never made, and this Single emits a
        // result instead of an error.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(availability, "chargePointConfiguration\u2026dateAvailability.Updated)");
        return availability;
    }

    /**
     * Read only inside the flatMap lambda, so getUpdateVersion is called once per subscription,
     * and only after the firmware lookup succeeds.
     */
    public final ChargePointUpdateRepository updateRepository;

    public final ChargePointConfigurationRepository repository;

    public AvailabilityUseCaseImpl(ChargePointConfigurationRepository chargePointConfigurationRepository,
                                   ChargePointUpdateRepository chargePointUpdateRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointConfigurationRepository, "chargePointConfigurationRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointUpdateRepository, "chargePointUpdateRepository");

        this.repository = chargePointConfigurationRepository;
        this.updateRepository = chargePointUpdateRepository;
    }
}
