/*
 * Maps the filter button and badge into an array with mapBindings, at the indexes sViewsWithIds
 * gives their ids, then casts both and passes them to ToolbarBinding.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of view_current_filter: the filter button and its badge.
 */
public class ViewCurrentFilterBinding extends ToolbarBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indexes are the slots the private constructor reads, so a change here needs the
        // same change there.
        sViewsWithIds.put(R.id.filter_button, 1);
        sViewsWithIds.put(R.id.filter_badge, 2);
    }

    public ViewCurrentFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots hold indexes up to 2, the badge's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewCurrentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[1], (View) bindings[2]);
    }
}
