/*
 * Binds a failed-state row. It exposes the retry button for the holder, and it shows only the text
 * passed to setErrorText.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.ui.items.FailedStateItem;

/**
 * Binding of item_hc_failed_state: the error text and its retry button.
 */
public class ItemHcFailedStateBinding extends AbstractViewBinding {

    public final TextView errorTextView;
    public final HcPrimaryButtonView failedStateView;

    public ItemHcFailedStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.errorTextView = root.findViewById(R.id.error_text);
        this.failedStateView = root.findViewById(R.id.failed_state_view);
    }

    /**
     * Reads nothing from the item, so the error text changes only through setErrorText.
     */
    public void setItem(FailedStateItem item) {
    }

    /**
     * A null argument clears the error text, because TextView.setText accepts null.
     */
    public void setErrorText(String errorText) {
        errorTextView.setText(errorText);
    }
}
