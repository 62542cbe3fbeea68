/*
 * Wraps the issue-type row root in the shared base binding with zero observed fields, and looks up
 * no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_charge_point_issue_type.
 */
public class ItemChargePointIssueTypeBinding extends AbstractViewBinding {

    public ItemChargePointIssueTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
