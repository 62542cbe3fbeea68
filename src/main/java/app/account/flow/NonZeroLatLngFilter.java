/*
 * Stateless predicate, shared through INSTANCE, that drops coordinates at exactly latitude 0 and
 * longitude 0.
 */
package app.account.flow;

import com.google.android.gms.maps.model.LatLng;

public final class NonZeroLatLngFilter<T> implements io.reactivex.functions.Predicate {

    public static final NonZeroLatLngFilter INSTANCE = new NonZeroLatLngFilter<>();

    @Override
    public boolean test(Object obj) {
        LatLng latLng = (LatLng) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng, "it");
        // Only both being zero fails; for example, (0.0, 5.0) passes.
        return (latLng.latitude == 0.0d && latLng.longitude == 0.0d) ? false : true;
    }
}
