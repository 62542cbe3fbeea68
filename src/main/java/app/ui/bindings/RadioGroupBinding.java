/*
 * Base for a RadioGroup with two buttons and a label, bound to a PersonTitleHolder. The group is
 * kept as a final field, and the holder goes in the public viewModel field for the subclass's
 * setViewModel to fill.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charge.holders.PersonTitleHolder;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public PersonTitleHolder viewModel;

    public RadioGroupBinding(Object obj, View view, int i, RadioGroup radioGroup2, RadioButton radioButton,
            RadioButton radioButton2, TextView textView) {
        super(obj, view, i);
        this.radioGroup = radioGroup2;
    }

    public abstract void setViewModel(PersonTitleHolder personTitleHolder);
}
