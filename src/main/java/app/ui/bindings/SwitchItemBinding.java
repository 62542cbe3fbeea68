package app.ui.bindings;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.items.SwitchItem;

/**
 * Base for a switch row bound to a SwitchItem through setViewModel: the switch shows the item's
 * label and checked state, and a tap goes to the item's changes.
 */
public abstract class SwitchItemBinding extends AbstractViewBinding {

    public final CompoundButton switchView;
    private SwitchItem viewModel;

    public SwitchItemBinding(Object bindingComponent, View root, int localFieldCount, CompoundButton switchView) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        switchView.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.getChanges().accept(kotlin.Unit.INSTANCE);
            }
        });
    }

    public SwitchItem getViewModel() {
        return viewModel;
    }

    public void setViewModel(SwitchItem item) {
        this.viewModel = item;
        switchView.setText(item.getLabel());
        switchView.setChecked(Boolean.TRUE.equals(item.checkedRelay.getValue()));
    }
}
