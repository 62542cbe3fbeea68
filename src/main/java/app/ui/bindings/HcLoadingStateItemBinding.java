/*
 * Binds a loading row. It shows only the text passed in through setLoadingText; the item setter
 * binds nothing.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import com.brinobex.home_charging.R;

import app.ui.items.LoadingStateItem;

/**
 * A loading row (item_hc_loading_state): a progress indicator over its text.
 */
public abstract class HcLoadingStateItemBinding extends AbstractViewBinding {

    public final TextView loadingTextView;

    public HcLoadingStateItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.loadingTextView = root.findViewById(R.id.loading_text);
    }

    /**
     * Accepts the item but reads nothing from it, so the displayed text changes only through
     * setLoadingText.
     */
    public void setItem(LoadingStateItem item) {
    }

    /**
     * A null argument clears the text, because TextView.setText accepts null.
     */
    public void setLoadingText(String loadingText) {
        loadingTextView.setText(loadingText);
    }
}
