/*
 * Binds a feedback prompt: a RelativeLayout holding a title and positive, negative and suggestion
 * buttons. The views are exposed through ThreeButtonBinding for callers to wire up. No data is
 * bound, so the dirty flag only records that a rebind is pending.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

/**
 * No variables are bound. invalidateAll() sets bit 1 and executeBindings() only clears it.
 */
public class FragmentMainFeedbackBinding extends ThreeButtonBinding {

    /**
     * The title id comes from the imported Material R class and the button ids from the app's R
     * class, so the two id sets are mixed here.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public final RelativeLayout root;

    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.title, 1);
        idMap.put(com.brinobex.home_charging.R.id.positive_button, 2);
        idMap.put(com.brinobex.home_charging.R.id.negative_button, 3);
        idMap.put(com.brinobex.home_charging.R.id.suggestion_button, 4);
    }

    public FragmentMainFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots are mapped: 0 is the root, 1 the title, 2 the positive button, 3 the negative
        // button and 4 the suggestion button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idMap));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private FragmentMainFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the negative button first, so slot 3 is passed before slot 2.
        super(bindingComponent, view, 0,
              (AppCompatButton) bindings[3],
              (AppCompatButton) bindings[2],
              (AppCompatButton) bindings[4],
              (TextView) bindings[1]);
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        // The app's R is written out in full because the imported R is the Material one.
        view.setTag(com.brinobex.home_charging.R.id.dataBinding, this);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
