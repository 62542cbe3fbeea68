/*
 * Base for a layout whose only exposed view is a ListView from the widget v2 package; it declares
 * no variables.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinobex.presentation.mobile.widget.v2.ListView;

public abstract class ListViewBinding extends ViewDataBinding {

    // views
    public final ListView listView;

    public ListViewBinding(Object bindingComponent, View root, int localFieldCount
            , ListView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are accepted, so any setVariable call returns false.
        return false;
    }
}
