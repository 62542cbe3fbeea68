/*
 * Binds a screen layout of app bar, button, circular progress indicator, container and message,
 * mapping them into the parent's fields. On a full rebind it sets the button label from a string
 * resource. It has no variables, so invalidateAll is the only trigger for that work, and the
 * constructor calls it once.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

public class FirmwareRestartBinding extends RestartingChargePointBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to indexes 2 to 4; index 0 is the container root and index 1 is the
        // button.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.txt_message, 3);
        sViewsWithIds.put(R.id.circularProgressIndicator, 4);
    }

    /**
     * Only bit 0x1 is used, and only invalidateAll sets it.
     */
    public long dirtyFlags = -1;

    public FirmwareRestartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FirmwareRestartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[2]
                , (HcPrimaryButtonView) bindings[1]
                , (CircularProgressIndicator) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
        );
        // Only the button and the container have tags to clear; the views mapped by id are left as
        // they are.
        this.button.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The label is read again from resources on every full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.button.setTextButton(button.getResources().getString(R.string.hc_firmware_update_restarting_charge_point_button_title));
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
