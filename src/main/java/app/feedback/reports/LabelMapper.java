package app.feedback.reports;

import kotlin.jvm.functions.Function1;

public final class LabelMapper implements r1.c.h0.k {
    public LabelMapper(Function1 function1) {
    }

    /**
     * Returns the TextInputItem's text through LabelProperty; other types fail the cast.
     */
    @Override
    public final Object apply(Object obj) {
        return ((t1.m.b.l) LabelProperty.INSTANCE).get(obj);
    }
}
