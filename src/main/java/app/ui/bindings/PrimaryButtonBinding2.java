/*
 * Base for a layout with a primary button, whose subclass takes an EmptyChargeTokenItem through
 * setButtonModel.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.items.EmptyChargeTokenItem;

import com.brinobex.ui_components.views.HcPrimaryButtonView;

public abstract class PrimaryButtonBinding2 extends ViewDataBinding {

    // views
    public final HcPrimaryButtonView button;

    public PrimaryButtonBinding2(Object bindingComponent, View root, int localFieldCount
            , HcPrimaryButtonView button
            , TextView textView12
    ) {
        super(bindingComponent, root, localFieldCount
        );
        // The primary button is the view exposed to callers through this field.
        this.button = button;
    }

    public abstract void setButtonModel(EmptyChargeTokenItem  buttonModel);

}
