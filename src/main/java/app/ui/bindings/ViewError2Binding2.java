/*
 * Only supplies ViewError2Binding's constructor with zero observed fields; the views come from the
 * base's lookups.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_error_2.
 */
public class ViewError2Binding2 extends ViewError2Binding {

    public ViewError2Binding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
