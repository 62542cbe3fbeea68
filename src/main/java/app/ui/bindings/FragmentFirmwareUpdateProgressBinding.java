/*
 * Binds a firmware update progress screen. Its toolbar, progress indicator and three text views
 * are mapped into ProgressToolbarBinding fields so callers can update them directly. The binding
 * binds no data, so its dirty flag only reports that a rebind is pending.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.brinobex.home_charging.R;

/**
 * No variables are bound. invalidateAll() sets bit 1 and executeBindings() only clears it.
 */
public class FragmentFirmwareUpdateProgressBinding extends ProgressToolbarBinding {

    /**
     * Gives slots 1 to 5 to views that have ids but no binding expressions; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray idMap = new SparseIntArray();


    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.appBar, 1);
        idMap.put(R.id.txt_message, 2);
        idMap.put(R.id.linearProgressIndicator, 3);
        idMap.put(R.id.txt_progress, 4);
        idMap.put(R.id.txt_time, 5);
    }

    public FragmentFirmwareUpdateProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots are mapped: 0 is the layout, 1 the toolbar, 2 the message, 3 the progress
        // indicator, 4 the progress text and 5 the time text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idMap));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private FragmentFirmwareUpdateProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order; for example, slot 3 comes
        // second because it is the progress indicator.
        super(bindingComponent, view, 0,
                (Toolbar) bindings[1],
                (LinearProgressIndicator) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Clears the root's layout tag, which mapBindings used to find it.
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
