/*
 * Exposes no views of its own; the constructor only hands the root to AbstractViewBinding with
 * zero as the last argument.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_add_account_carousel_page.
 */
public class FragmentHcAddAccountCarouselPageBinding extends AbstractViewBinding {

    public FragmentHcAddAccountCarouselPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
