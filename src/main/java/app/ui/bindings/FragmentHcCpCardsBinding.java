package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_cp_cards.
 */
public class FragmentHcCpCardsBinding extends AbstractViewBinding {

    public FragmentHcCpCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
