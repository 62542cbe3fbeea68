/*
 * Binds a layout that is a single ListView, which is also the root. With no variables, a rebind
 * only clears the flag that invalidateAll sets.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.v2.ListView;

public class ListViewOnlyBinding extends ListViewBinding {

    public long dirtyFlags = -1;

    public ListViewOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot, the ListView at index 0, which is passed straight to the
        // parent's field.
        super(bindingComponent, root, 0
                , (ListView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.listView.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists; hasPendingBindings stays true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
