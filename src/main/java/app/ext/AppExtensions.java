package app.ext;

import app.core.domain.entity.LocationOptional;
import app.core.domain.entity.Msp;
import app.core.domain.repository.LocationRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Helpers the use cases share, in the form their callers use.
 */
public final class AppExtensions {

    private AppExtensions() {
    }

    /**
     * The location with the uid for the provider, failing once the timeout passes without an answer.
     * The flag (left at its default by mask bit 8) and the marker are not used.
     */
    public static Observable<LocationOptional> locationFor(LocationRepository repository, long uid, Msp msp,
            long timeoutMillis, boolean flag, int mask, Object marker) {
        return repository.location(uid, msp).timeout(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
