/*
 * Reads and writes the charge point access preference through the configuration repository. Reads
 * drop consecutive repeats and are wrapped by the shared Outlines.checkedRead helper with this
 * class's CheckThread and a tag; writes go to the repository unchanged.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.ChargePointAccessPreference;
import app.chargepoint.repository2.ChargePointConfigurationRepository;
import app.core.threading.CheckThread;

import io.reactivex.Observable;

/**
 * The use case to read / write the Preferences.
 */
public final class PreferencesUseCaseImpl implements PreferencesUseCase {

    @Override
    public Observable<ChargePointAccessPreference> observePreferences() {
        Observable<ChargePointAccessPreference> observable = repository.observePreferences()
                .distinctUntilChanged();
        // Repeats are filtered before checkedRead receives the stream, so the helper sees only
        // changed values.
        return com.support.rx.outline.Outlines.checkedRead(checkThread,
                "ChargePointPreferencesUseCaseImpl",
                observable,
                "repository.getChargePoin\u2026PreferencesUseCaseImpl\"))");
    }

    @Override
    public Observable<PreferencesUseCase.Result> setPreference(ChargePointAccessPreference chargePointAccessPreference) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointAccessPreference, "chargePointAccessPreference");

        // Writes are neither thread-checked nor deduplicated; each call returns the repository's
        // own observable.
        return repository.setPreference(chargePointAccessPreference);
    }

    public final CheckThread checkThread;

    public final ChargePointConfigurationRepository repository;

    public PreferencesUseCaseImpl(ChargePointConfigurationRepository chargePointConfigurationRepository,
                                  CheckThread checkThread) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointConfigurationRepository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkThread, "checkThread");

        this.repository = chargePointConfigurationRepository;
        this.checkThread = checkThread;
    }
}
