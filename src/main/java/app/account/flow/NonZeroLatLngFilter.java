package app.account.flow;

import com.google.android.gms.maps.model.LatLng;

public final class NonZeroLatLngFilter<T> implements io.reactivex.functions.Predicate {

    public static final NonZeroLatLngFilter INSTANCE = new NonZeroLatLngFilter<>();

    @Override
    public boolean f(Object obj) {
        LatLng latLng = (LatLng) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng, "it");
        // A point is dropped only when a and b are both exactly 0.0; a single zero still passes.
        return (latLng.a == 0.0d && latLng.b == 0.0d) ? false : true;
    }
}
