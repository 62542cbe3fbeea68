package app.charging.flow;

import app.domain.signal.Signal;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each Long tick into REFRESH. The tick's value is ignored.
 */
public final class SessionLocationZipper<T, R>
implements Function {
    public static final SessionLocationZipper INSTANCE = new SessionLocationZipper<>();

    @Override
    public Object apply(Object object) {
        Intrinsics.checkNotNullParameter((Long) object, "it");
        return Signal.REFRESH;
    }
}
