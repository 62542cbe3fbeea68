/*
 * Rx function that reads each item's text through the shared label property reference and not
 * through any state of its own.
 */
package app.feedback.reports;

import kotlin.jvm.functions.Function1;

public final class LabelMapper implements io.reactivex.functions.Function {
    public LabelMapper(Function1 function1) {
    }

    @Override
    public final Object apply(Object obj) {
        return ((kotlin.jvm.internal.PropertyReference1Impl) LabelProperty.INSTANCE).get(obj);
    }
}
