/*
 * Base for a layout whose only exposed view is a ListLayout; it declares no variables.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinobex.presentation.mobile.widget.ListLayout;

public abstract class ListLayoutBinding extends ViewDataBinding {

    // views
    public final ListLayout listLayout;

    public ListLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ListLayout listLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listLayout = listLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are accepted, so any setVariable call returns false.
        return false;
    }
}
