/*
 * Both methods work on the single distance-unit entry that the repository exposes through
 * getDistanceUnit and setDistanceUnit.
 */
package app.usecase;

import app.charging.domain.model.DistanceUnit;
import com.app.domain.repository.PreferenceRepository;
import com.app.domain.usecase.DistanceUnitSetting;
import com.app.threading.CheckThread;
import com.support.rx.outline.Outlines;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the distance unit preference behind the DistanceUnitSetting interface. Reads go through
 * the thread check, and writes go straight to the repository.
 */
final public class DistanceUnitSettingImpl implements DistanceUnitSetting {


    public final PreferenceRepository repository;
    public final CheckThread checkThread;

    public DistanceUnitSettingImpl(PreferenceRepository repository,
                                   CheckThread checkThread) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(checkThread, "checkThread");

        this.repository = repository;
        this.checkThread = checkThread;
    }

    @Override
    public Observable<DistanceUnit> observeSelectedLocation() {
        // The stream comes straight from the repository's distance-unit preference and is not
        // transformed before it is wrapped.
        Observable<DistanceUnit> observable = repository.getDistanceUnit().observe();

        // Outlines.checkedRead receives the thread check, a tag string and a message string along
        // with the stream, and its result is what callers subscribe to.
        return Outlines.checkedRead(checkThread, "GetEstimatedPriceSettingImpl", observable,
                "repository.getDistanceUn…imatedPriceSettingImpl\"))");
    }

    @Override
    public void setSelectedLocation(DistanceUnit distanceUnit) {
        // A null unit fails here with a Kotlin null-check exception before anything is written.
        Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
        repository.setDistanceUnit(distanceUnit);

    }
}
