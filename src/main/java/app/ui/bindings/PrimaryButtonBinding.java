/*
 * Base for a layout with a PrimaryButtonView bound to a ChargePointFeedbackViewModel. setVariable
 * accepts only variable id 71 and hands the cast value to the subclass's setViewModel, which
 * stores it in the shared viewModel field.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.account.flow.ChargePointFeedbackViewModel;

import com.brinobex.ui_components.views.PrimaryButtonView;

public abstract class PrimaryButtonBinding extends ViewDataBinding {
    public final PrimaryButtonView primaryButton;

    public ChargePointFeedbackViewModel viewModel;

    public PrimaryButtonBinding(Object obj, View view, int i, PrimaryButtonView primaryButtonView, ImageView imageView) {
        super(obj, view, i);
        this.primaryButton = primaryButtonView;
    }

    public abstract void setViewModel(ChargePointFeedbackViewModel chargePointFeedbackViewModel);

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 71) {
            return false;
        }
        // A value of any other type throws ClassCastException, and null is passed through.
        setViewModel((ChargePointFeedbackViewModel) value);
        return true;
    }
}
