/*
 * Stateless Rx function that maps a HeaderItem to its header field and is the counterpart of the
 * footer mapper. A null item throws before the field is read.
 */
package app.feedback.reports;

import app.charge.holders.header.HeaderItem;

public final class HeaderMapper<T, R> implements io.reactivex.functions.Function {
    public static final HeaderMapper INSTANCE = new HeaderMapper<>();

    @Override
    public Object apply(Object obj) {
        HeaderItem headerItem = (HeaderItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerItem, "it");
        return headerItem.header;
    }
}
