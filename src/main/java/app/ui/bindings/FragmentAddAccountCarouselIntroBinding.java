/*
 * Exposes no views; the constructor passes the root to AbstractViewBinding with zero as the third
 * argument, as the other empty bindings here do.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_account_carousel_intro.
 */
public class FragmentAddAccountCarouselIntroBinding extends AbstractViewBinding {

    public FragmentAddAccountCarouselIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
