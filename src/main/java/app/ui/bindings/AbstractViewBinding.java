/*
 * Base for bindings that have no variables and no observed fields. Each ViewDataBinding hook is a
 * no-op here: nothing is pending, no variable is accepted and field changes are ignored, so a
 * subclass overrides only the hooks it tracks.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {

    public AbstractViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that no variable id is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
