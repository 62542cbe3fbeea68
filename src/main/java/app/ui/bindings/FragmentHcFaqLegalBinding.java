package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_faq_legal.
 */
public class FragmentHcFaqLegalBinding extends AbstractViewBinding {

    public FragmentHcFaqLegalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
