/*
 * Click action tied to one start/stop session item; each perform pushes one Unit into that item's
 * click relay.
 */
package app.ui.items;

import app.action.ClickAction;

import kotlin.Unit;

public final class StartStopAction implements ClickAction {
    public final StartStopSessionItem item;

    public StartStopAction(StartStopSessionItem item) {
        this.item = item;
    }

    @Override
    public void perform() {
        this.item.clickRelay.accept(Unit.INSTANCE);
    }
}
