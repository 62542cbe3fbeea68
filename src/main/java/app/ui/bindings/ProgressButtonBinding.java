package app.ui.bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ui.items.ActionStyle;
import app.ui.items.SwitchViewModel;

/**
 * Base for a button with a progress bar: buttonModel gives its tint, progressModel its text,
 * enabled state and progress.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final Button button;

    public ActionStyle buttonModel;

    public SwitchViewModel progressModel;

    public ProgressButtonBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setButtonModel(ActionStyle buttonModel);

    public abstract void setProgressModel(SwitchViewModel progressModel);
}
