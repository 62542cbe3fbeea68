package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.ui.items.SignOutItem;

/**
 * Binding of item_hc_sing_out: the sign-out row (an image and a text) that SignOutItem's holder
 * binds. Its view model changes no view; the holder handles the taps.
 */
public class ItemHcSingOutBinding extends ImageTextBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    public SignOutItem viewModel;

    public ItemHcSingOutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHcSingOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    }

    @Override
    public void setViewModel(SignOutItem signOutItem) {
        this.viewModel = signOutItem;
    }
}
