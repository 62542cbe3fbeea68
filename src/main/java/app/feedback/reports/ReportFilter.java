/*
 * Rx predicate that passes only the text input item whose item field equals the form's description
 * item, which narrows a stream of inputs to the description field. Kotlin areEqual is used, so two
 * nulls count as equal.
 */
package app.feedback.reports;

import app.charge.holders.TextInputItem;

public final class ReportFilter<T> implements io.reactivex.functions.Predicate {
    public final FeedbackForm source;

    public ReportFilter(FeedbackForm form) {
        this.source = form;
    }

    @Override
    public boolean test(Object obj) {
        TextInputItem textInputItem = (TextInputItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputItem, "it");
        return kotlin.jvm.internal.Intrinsics.areEqual(textInputItem.item, this.source.descriptionItem);
    }
}
