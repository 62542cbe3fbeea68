/*
 * Binds activity_main by finding its content frame and its bottom navigation by id and handing
 * both to MainHelper.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brinobex.home_charging.R;


/**
 * Binding of activity_main: the content area over the bottom navigation. It binds no variables.
 */
public class ActivityMainBinding extends MainHelper {

    /**
     * Maps each view id to its index in the array that mapBindings fills; the array size of 3
     * passed below must be greater than the largest index, 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }

    public final FrameLayout contentLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout at index 1 goes both to MainHelper and into contentLayout, so both refer
        // to the same view.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (FrameLayout) bindings[1]);
        this.contentLayout = (FrameLayout) bindings[1];
    }
}
