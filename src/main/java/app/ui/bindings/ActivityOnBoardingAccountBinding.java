/*
 * Binds activity_on_boarding_account through the base view binding, passing zero as its count of
 * local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_on_boarding_account.
 */
public class ActivityOnBoardingAccountBinding extends AbstractViewBinding {

    public ActivityOnBoardingAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
