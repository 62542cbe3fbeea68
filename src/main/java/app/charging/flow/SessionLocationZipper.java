package app.charging.flow;

import app.domain.signal.Signal;
import app.ev.domain.model.LocationOptional;
import app.util.Optional;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each Long tick into REFRESH. The tick's value is ignored.
 *
 * Pairs a session with a location. SessionAccessMapper reads the session from the first slot and
 * the location from the second.
 */
public final class SessionLocationZipper<T, R>
implements Function, io.reactivex.functions.BiFunction {
    public static final SessionLocationZipper INSTANCE = new SessionLocationZipper<>();

    @Override
    public Object apply(Object object) {
        Intrinsics.checkNotNullParameter((Long) object, "it");
        return Signal.REFRESH;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Optional optional = (Optional) obj;
        LocationOptional locationOptional = (LocationOptional) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationOptional, "location");
        return new kotlin.Pair<>(optional, locationOptional);
    }
}
