package app.feedback.reports;

import app.charge.holders.header.HeaderItem;

public final class FooterMapper<T, R> implements r1.c.h0.k {
    public static final FooterMapper INSTANCE = new FooterMapper<>();

    /**
     * Maps each HeaderItem to its footer; the shared INSTANCE holds no state.
     */
    @Override
    public Object apply(Object obj) {
        HeaderItem headerItem = (HeaderItem) obj;
        t1.m.b.i.d(headerItem, "it");
        return headerItem.footer;
    }
}
