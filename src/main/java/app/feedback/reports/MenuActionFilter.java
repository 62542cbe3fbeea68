/*
 * Predicate matching TextInputItems whose item equals PrimaryActions' menu action; a null item
 * matches only when that action is null too.
 */
package app.feedback.reports;

import app.charge.holders.TextInputHolder;

public final class MenuActionFilter<T> implements io.reactivex.functions.Predicate {
    public final PrimaryActions actions;

    public MenuActionFilter(PrimaryActions primaryActions) {
        this.actions = primaryActions;
    }

    @Override
    public boolean test(Object obj) {
        // The element must be a TextInputItem or the cast throws.
        TextInputHolder.TextInputItem textInputItem = (TextInputHolder.TextInputItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputItem, "it");
        return kotlin.jvm.internal.Intrinsics.areEqual(textInputItem.item, this.actions.menu);
    }
}
