/*
 * Holds the views and view model of one inflated sub-report layout. The list goes only to
 * ContainerBinding's constructor, the submit button is kept here, and the view model is a plain
 * field that is stored and read with no further work.
 */
package com.app.shared.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.ui_components.views.PrimaryButtonView;

import app.account.flow.ChargePointFeedbackViewModel;
import app.ui.bindings.ContainerBinding;

/**
 * The sub-report screen (fragment_charge_point_feed_back_sub_report): the report's list, the
 * submit button and the flow's view model.
 */
public abstract class ChargePointFeedbackSubReportBinding extends ContainerBinding {

    public final PrimaryButtonView submitButton;
    /**
     * Null until setViewModel is called; getViewModel returns whatever was set last, null
     * included.
     */
    private ChargePointFeedbackViewModel viewModel;

    public ChargePointFeedbackSubReportBinding(Object bindingComponent, View root, RecyclerView listView,
                                               PrimaryButtonView submitButton) {
        super(bindingComponent, root, listView);
        this.submitButton = submitButton;
    }

    public ChargePointFeedbackViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ChargePointFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
