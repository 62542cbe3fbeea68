/*
 * Click listener for a MoreMenuItem that reads the item's enabled field at each click, so later
 * changes take effect without rebinding, and emits Unit on the item's clickRelay.
 */
package app.ui.items;

import android.view.View;

import kotlin.Unit;

// Forwards clicks only while the item is enabled.
public final class EnabledClickListener implements View.OnClickListener {
    public final MoreMenuItem $item;

    @Override
    public final void onClick(View view) {
        if (this.$item.enabled) {
            this.$item.clickRelay.accept(Unit.INSTANCE);
        }
    }

    public EnabledClickListener(MoreMenuItem moreMenuItem) {
        this.$item = moreMenuItem;
    }
}
