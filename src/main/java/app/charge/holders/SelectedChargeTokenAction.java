package app.charge.holders;

import androidx.appcompat.widget.SwitchCompat;

import app.cardinput.SelectedChargeTokenItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Switch click handler. A selectable token toggles. A token that is not selectable is only ever
 * switched on.
 */
public final class SelectedChargeTokenAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public SelectedChargeTokenAction(SelectedChargeTokenHolder v, SelectedChargeTokenItem selectedToken) {
        super(1);
        this.holder = v;
        this.selectedToken = selectedToken;
    }

    @Override
    public final Unit invoke(Object p1) {
        SelectedChargeTokenItem token = selectedToken;
        if (token.selectable) {
            SwitchCompat selectedChargeTokenView = holder.selectedChargeTokenView;
            SelectedChargeTokenItem fitem2 = selectedToken;
            // The item is changed in place and that same instance is published, so subscribers see
            // the changed object.
            fitem2.selected = !selectedChargeTokenView.isChecked();
            SwitchCompat selectedChargeTokenView1 = holder.selectedChargeTokenView;
            SelectedChargeTokenItem selectedToken1 = selectedToken;
            selectedChargeTokenView1.setChecked(selectedToken1.selected);
            SelectedChargeTokenHolder.selectedRelay.accept(selectedToken1);
        } else {
            // Forced on and published even if the switch is already checked.
            SwitchCompat selectedChargeTokenView2 = holder.selectedChargeTokenView;
            selectedChargeTokenView2.setChecked(true);
            SelectedChargeTokenItem selectedToken2 = selectedToken;
            selectedToken2.selected = true;
            SelectedChargeTokenHolder.selectedRelay.accept(selectedToken2);
        }

        return Unit.INSTANCE;
    }

    public final SelectedChargeTokenHolder holder;
    public final SelectedChargeTokenItem selectedToken;
}
