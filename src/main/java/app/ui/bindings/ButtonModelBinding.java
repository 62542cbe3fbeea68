/*
 * Base for a layout with one button and a SecondaryText model field; subclasses supply setModel.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ui.items.SecondaryText;

public abstract class ButtonModelBinding extends ViewDataBinding {

    // variables
    public SecondaryText model;

    // views
    public final Button button;

    public ButtonModelBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
    ) {
        super(bindingComponent, root, localFieldCount
        );
        // The button is passed in from the subclass's view mapping.
        this.button = button;
    }

    public abstract void setModel(SecondaryText  model);

}
