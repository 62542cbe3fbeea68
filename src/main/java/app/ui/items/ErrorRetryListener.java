/*
 * Retry action for a failed-state row: perform pushes Unit into that item's clickRelay, which
 * reaches subscribers of its clicks stream.
 */
package app.ui.items;

import app.action.ClickAction;

import kotlin.Unit;

public final class ErrorRetryListener implements ClickAction {
    public final FailedStateItem item;

    @Override
    public void perform() {
        item.clickRelay.accept(Unit.INSTANCE);
    }

    public ErrorRetryListener(FailedStateItem item) {
        this.item = item;
    }
}
