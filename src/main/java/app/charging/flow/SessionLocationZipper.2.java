package app.charging.flow;

import app.ev.domain.model.LocationOptional;
import app.ev.util.Optional;

/**
 * Pairs a session with a location. SessionAccessMapper reads the session from the first slot and
 * the location from the second.
 */
public final class SessionLocationZipper<T1, T2, R> implements r1.c.h0.c {
    public static final SessionLocationZipper INSTANCE = new SessionLocationZipper<>();

    @Override
    public Object a(Object obj, Object obj2) {
        Optional optional = (Optional) obj;
        LocationOptional locationOptional = (LocationOptional) obj2;
        t1.m.b.i.d(optional, "session");
        t1.m.b.i.d(locationOptional, "location");
        return new t1.c<>(optional, locationOptional);
    }
}
