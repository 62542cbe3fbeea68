/*
 * Lets through only TextInputItems whose item equals the toolbar action of the given
 * SecondaryActions; comparison uses equals, with two nulls counting as equal.
 */
package app.feedback.reports;

import app.charge.holders.TextInputHolder;

public final class ToolbarActionFilter<T> implements io.reactivex.functions.Predicate {
    public final SecondaryActions actions;

    public ToolbarActionFilter(SecondaryActions secondaryActions) {
        this.actions = secondaryActions;
    }

    @Override
    public boolean test(Object obj) {
        // Any other element type throws ClassCastException here.
        TextInputHolder.TextInputItem textInputItem = (TextInputHolder.TextInputItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputItem, "it");
        return kotlin.jvm.internal.Intrinsics.areEqual(textInputItem.item, this.actions.toolbar);
    }
}
