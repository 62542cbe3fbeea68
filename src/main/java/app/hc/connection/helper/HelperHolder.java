/*
 * Wraps one MessageHelper; the constructor throws through checkNotNullParameter when given null.
 */
package app.hc.connection.helper;

import kotlin.jvm.internal.Intrinsics;

public final class HelperHolder {
    public final MessageHelper helper;

    public HelperHolder(MessageHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.helper = helper;
    }
}
