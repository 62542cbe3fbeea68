/*
 * Keeps the filter button and its badge view exactly as a subclass passes them in, and adds no
 * behaviour of its own.
 */
package app.ui.bindings;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of a screen's filter button and the badge over it.
 */
public abstract class ToolbarBinding extends AbstractViewBinding {

    public final FloatingActionButton filterButton;

    public final View filterBadge;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton filterButton, View filterBadge) {
        super(bindingComponent, root, localFieldCount);
        this.filterButton = filterButton;
        this.filterBadge = filterBadge;
    }
}
