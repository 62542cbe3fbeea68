package app.core.layout.databinding;

import android.view.View;
import android.widget.Button;

import app.ui.bindings.ProgressButtonBinding;

/**
 * The binding of view_action (a button with a progress bar) under the name the session screen's
 * ActionButtonsView casts it to; the data binding mapper builds it as ButtonProgressBinding.
 */
public abstract class ViewActionBinding extends ProgressButtonBinding {

    public ViewActionBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount, button);
    }
}
