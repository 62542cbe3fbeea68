/*
 * Kotlin one-argument function that ignores its argument and publishes the session history item it
 * was built with to the shared SessionHistoryHolder item stream.
 */
package app.charge.holders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cardinput.SessionHistoryItem;

public final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final SessionHistoryItem item;

    @Override
    public Object invoke(Object obj) {
        SessionHistoryHolder.itemRelay.accept(this.item);
        return Unit.INSTANCE;
    }

    public ItemClickHandler(SessionHistoryItem item) {
        // Arity 1 matches the Function1 interface.
        super(1);
        this.item = item;
    }
}
