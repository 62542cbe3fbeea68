/*
 * Callback that reverses the boolean held in a SwitchItem's checkedRelay each time it is invoked.
 */
package app.chargepoint.section;

import app.ui.items.SwitchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Unit, Unit> {
    public final SwitchItem viewModel;

    public ToggleHandler(SwitchItem switchItem) {
        super(1);
        this.viewModel = switchItem;
    }

    // Flips the checked state and notifies the binding.
    @Override
    public Unit invoke(Unit unit) {
        boolean newValue;
        Intrinsics.checkNotNullParameter(unit, "it");
        SwitchItem switchItem = this.viewModel;
        // The relay must already hold a value, or checkNotNull throws. A non-Boolean value fails
        // the cast.
        Object checked = switchItem.checkedRelay.getValue();
        Intrinsics.checkNotNull(checked);
        if (!((Boolean) checked).booleanValue()) {
            newValue = true;
        } else {
            newValue = false;
        }
        switchItem.checkedRelay.accept(Boolean.valueOf(newValue));
        // Observers bound to this fixed property id are told of the change.
        switchItem.notifyPropertyChanged(42);
        return Unit.INSTANCE;
    }
}
