/*
 * Uses mapBindings to gather the layout's views into an array at the indexes sViewsWithIds
 * assigns, then hands the logo image at index 1 to ScreenBinding, which sets and shows the logo.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of view_current_cobrand_logo: the cobrand's logo image.
 */
public class ViewCurrentCobrandLogoBinding extends ScreenBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_logo, 1);
    }

    public ViewCurrentCobrandLogoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 must exceed the highest index in sViewsWithIds, here 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewCurrentCobrandLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
    }
}
