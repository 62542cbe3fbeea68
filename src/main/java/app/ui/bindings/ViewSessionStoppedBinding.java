package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.items.PlaceholderItem;

/**
 * Binding of view_session_stopped: its text is fixed in the layout.
 */
public class ViewSessionStoppedBinding extends StoppedBinding {

    public ViewSessionStoppedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setModel(PlaceholderItem model) {
        this.model = model;
    }
}
