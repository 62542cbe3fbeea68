package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.businessapp.databinding.ViewNearbyModeBinding;
import com.brinobex.home_charging.R;

/**
 * Binding with no variables. invalidateAll() sets its single dirty bit, executeBindings() clears it, and there is nothing
 * else to update.
 */
public class NearbyModeBindingImpl extends ViewNearbyModeBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 1 must hold the TextView and slot 2 the
     * ImageView, because the constructor casts them that way.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public final FrameLayout root;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.item, 1);
        idMap.put(R.id.next, 2);
    }

    public NearbyModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idMap));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private NearbyModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
              (TextView) bindings[1],
              (ImageView) bindings[2]);
        this.root = ((FrameLayout) bindings[0]);
        this.root.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
