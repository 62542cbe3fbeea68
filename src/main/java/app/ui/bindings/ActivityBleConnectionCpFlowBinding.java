/*
 * Binds a layout whose only mapped view is a FrameLayout root. There are no variables, so the
 * binding only records whether a rebind is pending and clears that record when it runs.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;

/**
 * Root-only binding with no variables. invalidateAll() sets bit 2, executeBindings() clears it, and nothing else is bound.
 */
public class ActivityBleConnectionCpFlowBinding extends AbstractViewBinding {
    public final FrameLayout root;
    /**
     * The flags are read and written only under this binding's lock, which executeBindings(),
     * hasPendingBindings() and invalidateAll() share.
     */
    public long dirtyFlags = -1L;
    public ActivityBleConnectionCpFlowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a one-slot array, and slot 0 is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }
    // The layout's views are mapped before the superclass constructor runs.
    private ActivityBleConnectionCpFlowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        root = (FrameLayout) bindings[0];
        root.setTag(null);
        // Tagging the root view with this binding lets the binding be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
