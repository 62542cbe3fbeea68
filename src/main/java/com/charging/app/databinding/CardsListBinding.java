package com.charging.app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;

import app.ui.bindings.AbstractViewBinding;

/**
 * The charge token list within the tokens tab's layout: its root and its RecyclerView.
 */
public class CardsListBinding extends AbstractViewBinding {

    public final RecyclerView list;

    public CardsListBinding(View root) {
        super(null, root, 0);
        this.list = root.findViewById(R.id.list);
    }
}
