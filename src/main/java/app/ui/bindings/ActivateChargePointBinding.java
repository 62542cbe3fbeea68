/*
 * Binds the charge point id entry screen. It maps the layout's views into the parent binding's
 * fields and sets the two button labels from string resources on a full rebind. It also attaches a
 * text watcher that reports each edit of the id field to the view model. Setting the model or
 * calling invalidateAll marks dirtyFlags and requests a rebind; executeBindings later reads and
 * clears the flags under the lock and applies only the parts they cover. The watcher is kept in
 * idWatcher and reused across rebinds, with only its model reference swapped.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.activation.viewmodel.ActivateChargePointViewModel;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcLinkButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import java.util.Objects;

public class ActivateChargePointBinding extends EnterChargePointIdBinding {

    /**
     * Maps layout view ids to slots in the bindings array, so mapBindings places the txt_message
     * and textView10 views at indexes 4 and 5 for the super call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_message, 4);
        sViewsWithIds.put(R.id.textView10, 5);
    }
    // listeners
    public IdTextWatcher idWatcher;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; the starting -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    // views
    public final LinearLayout root;

    public ActivateChargePointBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root, 1 to 3 are the input and the two buttons whose tags are
        // cleared below, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivateChargePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HcPrimaryButtonView) bindings[3]
                , (HcLinkButtonView) bindings[2]
                , (EditText) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.activateButton.setTag(null);
        this.findIdButton.setTag(null);
        this.chargePointIdInput.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x2, which is enough for the first executeBindings to apply both the
        // labels and the watcher, because both checks include that bit.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change made while binding runs is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivateChargePointViewModel model = this.activateModel;
        // 0x3 covers both a model change and a full invalidation, so either one re-attaches the
        // watcher.
        long modelFlags = dirtyFlags & 0x3L;
        IdTextWatcher watcher;
        // With a null model the watcher stays null and null is passed as the listener at the
        // setTextWatcher call.
        if (modelFlags != 0 && model != null) {
            watcher = idWatcher;
            // Reusing one instance keeps the same listener object on the input field; only its
            // model reference changes.
            if (watcher == null) {
                watcher = new IdTextWatcher();
                idWatcher = watcher;
            }
            watcher.value = model;
        } else {
            watcher = null;
        }
        // The labels depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.activateButton.setTextButton(activateButton.getResources().getString(R.string.hc_onb_carrousel_2_activate_charge_point));
            this.findIdButton.setTitle(findIdButton.getResources().getString(R.string.hc_cp_onb_couldnt_find_id));
        }
        if (modelFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chargePointIdInput, null, watcher, null, null);
        }
    }

    @Override
    public void setActivateModel(ActivateChargePointViewModel activateModel) {
        this.activateModel = activateModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified under id 71 before the rebind is scheduled; only the flag update
        // needs the lock.
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never mark anything
        // dirty.
        return false;
    }

    /**
     * Bridges text edits to the model: each change posts Valid or Invalid to the model's idState.
     */
    public static  class IdTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public ActivateChargePointViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ActivateChargePointViewModel value = this.value;
            // Throws if the watcher fires before executeBindings has assigned it a model.
            Objects.requireNonNull(value);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
            androidx.lifecycle.MutableLiveData<ActivateChargePointViewModel.IdState> idState;
            ActivateChargePointViewModel.IdState state;
            // an id counts as entered once it has at least 5 characters
            if (!(s.length() == 0) && s.length() >= 5) {
                idState = value.idState;
                state = ActivateChargePointViewModel.IdState.Valid.INSTANCE;
            } else {
                idState = value.idState;
                state = ActivateChargePointViewModel.IdState.Invalid.INSTANCE;
            }
            // postValue hands the state to the main thread, so observers see it after this
            // callback returns; for example "AB123" leads to Valid and "AB12" to Invalid.
            idState.postValue(state);
        }
    }
}
