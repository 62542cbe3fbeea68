/*
 * Click action that emits the owning item's selectedAccess, read at the moment of the press,
 * through that item's relay.
 */
package app.ui.items;

import app.action.ClickAction;

public final class ChargeCardOptionAction implements ClickAction {
    public final ChargeCardOptionItem owner;

    @Override
    public void perform() {
        this.owner.relay.accept(this.owner.selectedAccess);
    }

    public ChargeCardOptionAction(ChargeCardOptionItem chargeCardOptionItem) {
        this.owner = chargeCardOptionItem;
    }
}
