package app.charging.flow;

import app.ev.domain.model.LocationOptional;
import app.ev.util.Optional;

/**
 * Pairs a session with a location. SessionAccessMapper reads the session from the first slot and
 * the location from the second.
 */
public final class SessionLocationZipper<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public static final SessionLocationZipper INSTANCE = new SessionLocationZipper<>();

    @Override
    public Object apply(Object obj, Object obj2) {
        Optional optional = (Optional) obj;
        LocationOptional locationOptional = (LocationOptional) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationOptional, "location");
        return new kotlin.Pair<>(optional, locationOptional);
    }
}
