/*
 * Menu row whose click listener is set once in the constructor. At click time it reads whichever
 * item is currently bound and pushes Unit into that item's action relay.
 */
package app.charge.holders;

import android.view.View;

import app.cardinput.MenuItem;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import kotlin.Unit;

public final class MenuHolder extends SingleValueHolder<MenuItem> {

    public MenuHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_menu);
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MenuItem localItem = MenuHolder.this.item;
                // The item is null before the first bind and after unbind, so clicks in those
                // states do nothing.
                if (localItem != null) {
                    localItem.action.relay.accept(Unit.INSTANCE);
                }
            }
        });
    }
}
