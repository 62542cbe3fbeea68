/*
 * Handles a choice from a charge token's menu: it maps the menu item id to an edit or delete
 * action carrying that token and publishes it on the shared static menuClicks relay of
 * ChargeTokenItem's holder.
 */
package app.ui.items;

import android.view.MenuItem;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuItemSelectListener extends kotlin.jvm.internal.Lambda<Unit> implements Function1<MenuItem, Unit> {
    public MenuItemSelectListener(ChargeTokenItem chargeTokenItem) {
        // super(1) gives the Kotlin lambda base an arity of one, matching the single MenuItem
        // argument.
        super(1);
        this.owner = chargeTokenItem;
    }

    public final ChargeTokenItem owner;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MenuItem obj) {
        MenuItem menuItem = (MenuItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        int itemId = menuItem.getItemId();
        PublishRelay<ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem> publishRelay;
        ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem menuAction;
        // Ids other than edit and delete publish nothing, and the call still returns Unit.
        if (itemId == R.id.action_edit_card) {
            publishRelay = ChargeTokenItem.ChargeTokenHolder.menuClicks;
            // The token is read from the owner when the item is chosen, not when the listener was
            // made.
            menuAction = new ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem.EditCardAction(this.owner.chargeToken);
            publishRelay.accept(menuAction);
        } else if (itemId == R.id.action_delete) {
            publishRelay = ChargeTokenItem.ChargeTokenHolder.menuClicks;
            menuAction = new ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem.DeleteCardAction(this.owner.chargeToken);
            publishRelay.accept(menuAction);
        }

        return Unit.INSTANCE;
    }
}
