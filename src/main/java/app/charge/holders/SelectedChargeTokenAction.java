/*
 * Click callback for a charge-token row. It updates the item's selected flag and the holder's
 * switch together, then publishes the item on SelectedChargeTokenHolder's shared selectedRelay. A
 * selectable token toggles; a non-selectable one is always forced on.
 */
package app.charge.holders;

import androidx.appcompat.widget.SwitchCompat;

import app.cardinput.SelectedChargeTokenItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedChargeTokenAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public SelectedChargeTokenAction(SelectedChargeTokenHolder holder, SelectedChargeTokenItem selectedToken) {
        super(1);
        this.holder = holder;
        this.selectedToken = selectedToken;
    }

    @Override
    public final Unit invoke(Object p1) {
        if (selectedToken.selectable) {
            SwitchCompat selectedChargeTokenView = holder.selectedChargeTokenView;
            // The new value comes from the switch's current state, not from the item flag.
            // Example: if the switch shows checked, selected becomes false and the switch is
            // unchecked.
            selectedToken.selected = !selectedChargeTokenView.isChecked();
            selectedChargeTokenView.setChecked(selectedToken.selected);
            SelectedChargeTokenHolder.selectedRelay.accept(selectedToken);
        } else {
            SwitchCompat selectedChargeTokenView = holder.selectedChargeTokenView;
            // A non-selectable token cannot be turned off, yet the item is still published on
            // every click.
            selectedChargeTokenView.setChecked(true);
            selectedToken.selected = true;
            SelectedChargeTokenHolder.selectedRelay.accept(selectedToken);
        }

        return Unit.INSTANCE;
    }

    public final SelectedChargeTokenHolder holder;
    public final SelectedChargeTokenItem selectedToken;
}
