/*
 * Base for bindings whose frame includes the app bar: subclasses pass in the included app bar
 * binding, which is kept as a field, and no data binding variable is accepted.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a frame that includes the app bar.
 */
public abstract class AppBarContainerBinding extends ViewDataBinding {

    public final ViewAppBarBinding appBar;

    public AppBarContainerBinding(Object bindingComponent, View root, int localFieldCount, ViewAppBarBinding appBar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that no variable id is handled here.
        return false;
    }
}
