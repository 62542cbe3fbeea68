package com.charging.app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.AbstractViewBinding;

/**
 * A list of links (FAQ and legal): its root and its RecyclerView.
 */
public abstract class LegalListBinding extends AbstractViewBinding {

    public final RecyclerView list;

    public LegalListBinding(View root, RecyclerView list) {
        super(null, root, 0);
        this.list = list;
    }
}
