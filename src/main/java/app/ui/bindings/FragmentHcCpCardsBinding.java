/*
 * Adds nothing to CpCardsLayoutBinding; its two-argument constructor passes the component and root
 * straight through to the superclass.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.common.databinding.CpCardsLayoutBinding;

/**
 * Binding of fragment_hc_cp_cards.
 */
public class FragmentHcCpCardsBinding extends CpCardsLayoutBinding {

    public FragmentHcCpCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
