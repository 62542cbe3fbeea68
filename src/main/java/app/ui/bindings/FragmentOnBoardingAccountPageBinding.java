/*
 * Wraps the onboarding account page root in the shared base binding with zero observed fields, and
 * looks up no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_on_boarding_account_page.
 */
public class FragmentOnBoardingAccountPageBinding extends AbstractViewBinding {

    public FragmentOnBoardingAccountPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
