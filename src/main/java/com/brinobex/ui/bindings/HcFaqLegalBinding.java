package com.brinobex.ui.bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinobex.home_charging.R;

import app.chargepoint.ui.databinding.FaqsBinding;
import app.ui.bindings.HeaderBinding;

/**
 * The FAQ and legal screen's layout as its fragment and injector module (SessionBindingHolder)
 * use it: the top bar, the layout under it, and the list of links.
 */
public abstract class HcFaqLegalBinding extends HeaderBinding {

    public final Toolbar appBar;
    public final ConstraintLayout mainLayout;
    public final FaqsBinding faqs;

    public HcFaqLegalBinding(View root) {
        super(root);
        this.appBar = root.findViewById(R.id.app_bar);
        this.mainLayout = root.findViewById(R.id.main_layout);
        this.faqs = new FaqsBinding(root);
    }
}
