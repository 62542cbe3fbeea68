package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_account_carousel_page.
 */
public class FragmentAddAccountCarouselPageBinding extends AbstractViewBinding {

    public FragmentAddAccountCarouselPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
