/*
 * Exposes no views of its own; the constructor only hands the root to AbstractViewBinding with
 * zero as the last argument, nothing more.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_charge_point_feed_back_report.
 */
public class FragmentChargePointFeedBackReportBinding extends AbstractViewBinding {

    public FragmentChargePointFeedBackReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
