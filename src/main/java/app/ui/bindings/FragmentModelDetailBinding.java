package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_model_detail.
 */
public class FragmentModelDetailBinding extends AbstractViewBinding {

    public FragmentModelDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
