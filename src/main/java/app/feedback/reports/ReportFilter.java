package app.feedback.reports;

import app.charge.holders.TextInputItem;

public final class ReportFilter<T> implements r1.c.h0.m {
    public final FeedbackForm source;

    public ReportFilter(FeedbackForm form) {
        this.source = form;
    }

    /**
     * Passes a TextInputItem only when its item matches the form's descriptionItem; any other type
     * fails the cast.
     */
    @Override
    public boolean f(Object obj) {
        TextInputItem textInputItem = (TextInputItem) obj;
        t1.m.b.i.d(textInputItem, "it");
        return t1.m.b.i.a(textInputItem.item, this.source.descriptionItem);
    }
}
