/*
 * Click action that emits one Unit on the given not-activated charge point item's relay each time
 * it runs.
 */
package app.ui.items;

import app.action.ClickAction;

import kotlin.Unit;

public final class RelayItemAction implements ClickAction {
    public final ChargePointNotActivatedItem item;

    public RelayItemAction(ChargePointNotActivatedItem item) {
        this.item = item;
    }

    @Override
    public void perform() {
        this.item.relay.accept(Unit.INSTANCE);
    }
}
