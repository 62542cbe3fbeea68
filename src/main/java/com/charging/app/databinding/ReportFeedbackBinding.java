/*
 * Wraps a report's root view and the RecyclerView passed in, handing the binding component on with
 * zero local fields.
 */
package com.charging.app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.AbstractViewBinding;

/**
 * A report's list of rows (ReportFeedbackView draws into listView).
 */
public abstract class ReportFeedbackBinding extends AbstractViewBinding {

    public final RecyclerView listView;

    public ReportFeedbackBinding(Object bindingComponent, View root, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.listView = listView;
    }
}
