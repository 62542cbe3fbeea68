/*
 * Forwards each tap on the view it is set on into the held link item's click relay as one Unit
 * event.
 */
package app.ui.items;

import android.view.View;

import kotlin.Unit;

public final class LinkClickListener implements View.OnClickListener {

    public final HcLinkItem item;

    public LinkClickListener(HcLinkItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.item.clickRelay.accept(Unit.INSTANCE);
    }
}
