package com.brinobex.businessapp.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;

import app.ui.bindings.AbstractViewBinding;

/**
 * The charge point management list within the management screen's layout: its root and its
 * RecyclerView.
 */
public class SettingsBinding extends AbstractViewBinding {

    public final RecyclerView list;

    public SettingsBinding(View root) {
        super(null, root, 0);
        this.list = root.findViewById(R.id.list);
    }
}
