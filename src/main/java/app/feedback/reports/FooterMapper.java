/*
 * Stateless Rx function that maps a HeaderItem to its footer field, and the shared INSTANCE is
 * reused for that reason. A null item throws before the field is read.
 */
package app.feedback.reports;

import app.charge.holders.header.HeaderItem;

public final class FooterMapper<T, R> implements io.reactivex.functions.Function {
    public static final FooterMapper INSTANCE = new FooterMapper<>();

    @Override
    public Object apply(Object obj) {
        HeaderItem headerItem = (HeaderItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerItem, "it");
        return headerItem.footer;
    }
}
