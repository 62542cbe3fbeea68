package app.charging.flow;

import app.ev.domain.model.LocationOptional;

import kotlin.jvm.functions.Function1;

/**
 * Whether a session may be started at a charge point, as the session button asks.
 */
public final class SessionAccessOwner {
    public final Function1<LocationOptional, Boolean> startAllowed;

    public SessionAccessOwner(Function1<LocationOptional, Boolean> startAllowed) {
        this.startAllowed = startAllowed;
    }

    public static boolean canStartAt(SessionAccessOwner owner, LocationOptional location) {
        return owner.startAllowed.invoke(location);
    }
}
