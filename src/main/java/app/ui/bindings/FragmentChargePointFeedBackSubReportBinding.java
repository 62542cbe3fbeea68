package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_charge_point_feed_back_sub_report.
 */
public class FragmentChargePointFeedBackSubReportBinding extends AbstractViewBinding {

    public FragmentChargePointFeedBackSubReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
