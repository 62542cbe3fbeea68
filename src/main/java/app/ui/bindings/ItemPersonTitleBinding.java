package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_person_title.
 */
public class ItemPersonTitleBinding extends AbstractViewBinding {

    public ItemPersonTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
