/*
 * Forwards a tap on a charge-point status row to that row's click relay, so the item's clicks
 * stream emits one Unit per tap.
 */
package app.ui.items;

import android.view.View;

import kotlin.Unit;

public final class ChargePointClickListener implements View.OnClickListener {

    public ChargePointClickListener(ChargePointStatusItem item) {
        this.item = item;
    }

    public final ChargePointStatusItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.item.clickRelay.accept(Unit.INSTANCE);
    }
}
