/*
 * Sets one click listener on the footer text at construction, and that listener reads the current
 * view model at tap time, so setViewModel only swaps the reference.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import app.ui.items.SetupVehicleFooterItem;

/**
 * Base for the set-up screen's footer row: its text, and a tap goes to the item's relay.
 */
public abstract class SetupVehicleFooterBinding extends AbstractViewBinding {

    public final TextView footerText;
    private SetupVehicleFooterItem viewModel;

    public SetupVehicleFooterBinding(Object bindingComponent, View root, int localFieldCount, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.footerText = footerText;
        footerText.setOnClickListener(v -> {
            // Before setViewModel, or after null is set, a tap does nothing.
            if (viewModel != null) {
                // Kotlin's Unit is sent as a bare signal that the footer was tapped.
                viewModel.relay.accept(kotlin.Unit.INSTANCE);
            }
        });
    }

    public SetupVehicleFooterItem getViewModel() {
        return viewModel;
    }

    public void setViewModel(SetupVehicleFooterItem item) {
        this.viewModel = item;
    }
}
