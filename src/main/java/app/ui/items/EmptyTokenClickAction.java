/*
 * Emits one Unit on the empty-token item's shared static relay each time it runs.
 */
package app.ui.items;

import app.action.ClickAction;

import kotlin.Unit;

public final class EmptyTokenClickAction implements ClickAction {
    @Override
    public void perform() {
        EmptyChargeTokenItem.ViewHolder.clickRelay.accept(Unit.INSTANCE);
    }
}
