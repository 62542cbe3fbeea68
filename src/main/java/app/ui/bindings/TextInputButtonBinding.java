/*
 * Base for a name form with an HcPrimaryButtonView submit button and an EditText, bound to an
 * AddChargeTokenNameViewModel. setVariable accepts only variable id 71 and forwards the cast value
 * to the subclass's setViewModel.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.token.ui.name.AddChargeTokenNameViewModel;

import com.brinobex.ui_components.views.HcPrimaryButtonView;

public abstract class TextInputButtonBinding extends ViewDataBinding {

    public final HcPrimaryButtonView submitButton;

    public final EditText nameInput;

    /**
     * Set by the subclass's setViewModel; FragmentAddChargeTokenNameBinding.executeBindings reads
     * it to attach the text watcher.
     */
    public AddChargeTokenNameViewModel viewModel;

    public TextInputButtonBinding(Object obj, View view, int i, HcPrimaryButtonView hcPrimaryButtonView,
            EditText editText, TextView textView) {
        super(obj, view, i);
        this.submitButton = hcPrimaryButtonView;
        this.nameInput = editText;
    }

    public abstract void setViewModel(AddChargeTokenNameViewModel addChargeTokenNameViewModel);

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 71) {
            return false;
        }
        // A value of any other type throws ClassCastException.
        setViewModel((AddChargeTokenNameViewModel) value);
        return true;
    }
}
