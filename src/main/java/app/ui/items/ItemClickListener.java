/*
 * Click listener for a management row: each tap on the view it is set on pushes Unit into that
 * ManagementItem's clickRelay, which feeds its clicks stream.
 */
package app.ui.items;

import android.view.View;

import kotlin.Unit;

public final class ItemClickListener implements View.OnClickListener {
    public final ManagementItem item;

    @Override
    public final void onClick(View it) {
        item.clickRelay.accept(Unit.INSTANCE);
    }

    public ItemClickListener(ManagementItem item) {
        this.item = item;
    }
}
