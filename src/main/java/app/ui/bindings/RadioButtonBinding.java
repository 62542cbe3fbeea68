/*
 * Base for a single RadioButton row bound to a RadioButtonItem. The item is kept in a protected
 * field, which subclasses set through setViewModel and callers read through getViewModel.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.ui.items.RadioButtonItem;

public abstract class RadioButtonBinding extends ViewDataBinding {

    public final RadioButton radioButton;

    protected RadioButtonItem viewModel;

    public RadioButtonBinding(Object obj, View view, int i, RadioButton radioButton2) {
        super(obj, view, i);
        this.radioButton = radioButton2;
    }

    public RadioButtonItem getViewModel() {
        // Returns null if no item has been stored yet.
        return viewModel;
    }

    public abstract void setViewModel(RadioButtonItem radioButtonItem);
}
