/*
 * Reuses the shared ChargePointFeedbackSubReportBinding by handing it this layout's list view and
 * submit button, both found by id under root before the superclass constructor runs.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.shared.databinding.ChargePointFeedbackSubReportBinding;
import com.brinobex.home_charging.R;

/**
 * Binding of fragment_charge_point_feed_back_sub_report.
 */
public class FragmentChargePointFeedBackSubReportBinding extends ChargePointFeedbackSubReportBinding {

    public FragmentChargePointFeedBackSubReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.list_view), root.findViewById(R.id.submit_button));
    }
}
