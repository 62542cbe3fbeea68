package app.feedback.reports;

import app.charge.holders.TextInputHolder;

/**
 * Keeps only text input items whose item matches actions.cancel; any other object fails the cast
 * with ClassCastException.
 */
public final class CancelActionFilter<T> implements r1.c.h0.m {
    public final PrimaryActions actions;

    public CancelActionFilter(PrimaryActions primaryActions) {
        this.actions = primaryActions;
    }

    @Override
    public boolean f(Object obj) {
        TextInputHolder.TextInputItem textInputItem = (TextInputHolder.TextInputItem) obj;
        t1.m.b.i.d(textInputItem, "it");
        return t1.m.b.i.a(textInputItem.item, this.actions.cancel);
    }
}
