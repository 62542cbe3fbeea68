package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.charge.holders.PersonTitleHolder;

/**
 * Binding of item_person_title.
 */
public class ItemPersonTitleBinding extends AbstractViewBinding {

    /** The title choice this row shows; null until one is set. */
    public PersonTitleHolder holder;

    public ItemPersonTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
