/*
 * Adds nothing to AddAccountCarouselIntroBinding; its constructor passes the root through with
 * zero as the last argument.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_add_account_carousel_intro.
 */
public class FragmentHcAddAccountCarouselIntroBinding extends AddAccountCarouselIntroBinding {

    public FragmentHcAddAccountCarouselIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
