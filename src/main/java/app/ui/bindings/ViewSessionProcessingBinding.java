package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.items.TitleText;

/**
 * Binding of view_session_processing.
 */
public class ViewSessionProcessingBinding extends ProcessingBinding {

    public ViewSessionProcessingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setModel(TitleText model) {
        this.model = model;
    }
}
