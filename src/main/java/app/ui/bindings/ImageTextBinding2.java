/*
 * Binds a root layout holding an image and a text view, both found by id and handed to the
 * parent's fields. It accepts no variables, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;

import app.ui.items.SignOutItem;

public class ImageTextBinding2 extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image goes to index 1 and the text to index 2 of the three slots; the root is at
        // index 0.
        sViewsWithIds.put(R.id.img_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }
    // views
    public final LinearLayout root;

    /**
     * Bit 0x1 is the only flag, set by invalidateAll.
     */
    public long dirtyFlags = -1;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SignOutItem signOutItem) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are accepted, so setting any variable returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
