package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.items.TitleText;

/**
 * Base binding of the session card while a start or stop is processed, driven by a TitleText.
 */
public abstract class ProcessingBinding extends ViewDataBinding {

    public TitleText model;

    public ProcessingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(TitleText model);
}
