package app.feedback.reports;

import app.charge.holders.header.HeaderItem;

public final class HeaderMapper<T, R> implements r1.c.h0.k {
    public static final HeaderMapper INSTANCE = new HeaderMapper<>();

    /**
     * Maps each HeaderItem to its header; the shared INSTANCE holds no state.
     */
    @Override
    public Object apply(Object obj) {
        HeaderItem headerItem = (HeaderItem) obj;
        t1.m.b.i.d(headerItem, "it");
        return headerItem.header;
    }
}
