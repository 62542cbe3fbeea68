/*
 * Binds a button that shows a progress spinner. The button's label, enabled state and
 * clickability, and the spinner's visibility, follow three LiveData values of the progress model.
 * The background tint follows the button model. Each LiveData is registered as a local field, so a
 * change arrives in onFieldChange, sets one flag bit and triggers a rebind. executeBindings reads
 * and clears dirtyFlags under the lock, recomputes only the values whose bits are set, then
 * applies them to the views.
 */
package app.ui.bindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.items.ActionStyle;
import app.ui.items.SwitchViewModel;

import com.brinobex.home_charging.R;

public class ButtonProgressBinding extends app.core.layout.databinding.ViewActionBinding {

    /**
     * Bits: 0x1 name changed, 0x2 enabled changed, 0x4 checked changed, 0x8 new button model, 0x10
     * new progress model, 0x20 full invalidation; 0x40 to 0x200 are only set inside
     * executeBindings, on its local copy.
     */
    public long dirtyFlags = -1;

    // views
    public final FrameLayout frame;

    public final ProgressBar progressBar;

    public ButtonProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the frame, the button and the progress bar at indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3
                , (Button) bindings[1]);
        this.button.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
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
        ActionStyle buttonModel = this.buttonModel;
        SwitchViewModel progressModel = this.progressModel;

        // 0x28 means a new button model or a full invalidation, the only cases in which the tint
        // is recomputed.
        long buttonModelFlags = dirtyFlags & 0x28L;
        boolean buttonModelButtonTintJavaLangObjectNull;
        ColorStateList buttonModelButtonTintJavaLangObjectNullButtonModelButtonTint;
        if (buttonModelFlags != 0) {
            // read buttonModel.buttonTint
            buttonModelButtonTintJavaLangObjectNullButtonModelButtonTint = (buttonModel != null) ? buttonModel.buttonTint : null;
            // Remembers whether the model gave no tint, so the default can be resolved further
            // down.
            buttonModelButtonTintJavaLangObjectNull = (buttonModelButtonTintJavaLangObjectNullButtonModelButtonTint) == (null);
            if (buttonModelFlags != 0) {
                if (buttonModelButtonTintJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            buttonModelButtonTintJavaLangObjectNull = false;
            buttonModelButtonTintJavaLangObjectNullButtonModelButtonTint = null;
        }

        String progressModelNameAndroidXLifecycleLiveDataGetValue;
        boolean progressModelIsEnabled;
        boolean progressModelIsReady;
        int progressModelIsAttemptingViewVISIBLEViewGONE;
        // 0x37 means any of the three LiveData bits, a new progress model or a full invalidation;
        // each block below narrows this to its own LiveData bit plus 0x30.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read progressModel.name
                LiveData<String> progressModelNameData = (progressModel != null) ? progressModel.name : null;
                // Registering under slot 0 moves observation to the current name LiveData, or
                // clears it when that is null, so later name updates reach onFieldChange case 0.
                this.updateLiveDataRegistration(0, progressModelNameData);
                progressModelNameAndroidXLifecycleLiveDataGetValue = (progressModelNameData != null) ? progressModelNameData.getValue() : null;
            } else {
                progressModelNameAndroidXLifecycleLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read progressModel.enabled
                LiveData<Boolean> progressModelIsEnabledData = (progressModel != null) ? progressModel.enabled : null;
                this.updateLiveDataRegistration(1, progressModelIsEnabledData);
                // safeUnbox turns a null Boolean into false, so a missing enabled value disables
                // the button.
                progressModelIsEnabled = ViewDataBinding.safeUnbox(progressModelIsEnabledData != null ? progressModelIsEnabledData.getValue() : null);
            } else {
                progressModelIsEnabled = false;
            }
            long progressModelCheckedFlags = dirtyFlags & 0x34L;
            if (progressModelCheckedFlags != 0) {
                // read progressModel.checked
                LiveData<Boolean> progressModelIsAttemptingData = (progressModel != null) ? progressModel.checked : null;
                this.updateLiveDataRegistration(2, progressModelIsAttemptingData);
                // A null checked value also unboxes to false.
                boolean progressModelIsAttempting = ViewDataBinding.safeUnbox(progressModelIsAttemptingData != null ? progressModelIsAttemptingData.getValue() : null);
                if (progressModelCheckedFlags != 0) {
                    if (progressModelIsAttempting) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: checked true gives a VISIBLE spinner and a non-clickable button;
                // checked false gives GONE and a clickable button.
                progressModelIsAttemptingViewVISIBLEViewGONE = progressModelIsAttempting ? View.VISIBLE : View.GONE;
                progressModelIsReady = ViewDataBinding.safeUnbox(!progressModelIsAttempting);
            } else {
                progressModelIsAttemptingViewVISIBLEViewGONE = 0;
                progressModelIsReady = false;
            }
        } else {
            progressModelNameAndroidXLifecycleLiveDataGetValue = null;
            progressModelIsEnabled = false;
            progressModelIsAttemptingViewVISIBLEViewGONE = 0;
            progressModelIsReady = false;
        }

        long buttonTintFlags = 0x28L & dirtyFlags;
        if (buttonTintFlags != 0) {
            // fall back to the default success colours when no tint is set
            if (buttonModelButtonTintJavaLangObjectNull) {
                // The default colour state list is resolved only when needed, through the button's
                // own context.
                Context context = this.button.getContext();
                buttonModelButtonTintJavaLangObjectNullButtonModelButtonTint = context.getColorStateList(R.color.color_states_button_success);
            }
        } else {
            // Null here makes the tint step at the end do nothing.
            buttonModelButtonTintJavaLangObjectNullButtonModelButtonTint = null;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Clickability is the inverse of checked, so taps are ignored while the spinner shows;
            // enabled is bound separately from its own LiveData.
            this.button.setClickable(progressModelIsReady);
            this.progressBar.setVisibility(progressModelIsAttemptingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.button.setEnabled(progressModelIsEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, progressModelNameAndroidXLifecycleLiveDataGetValue);
        }
        if (buttonTintFlags != 0) {
            View buttonView = this.button;
            // A null tint leaves the current background tint as it is rather than clearing it.
            if (buttonModelButtonTintJavaLangObjectNullButtonModelButtonTint != null) {
                buttonView.setBackgroundTintList(buttonModelButtonTintJavaLangObjectNullButtonModelButtonTint);
            }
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
            // Only 0x20 is set; every mask in executeBindings includes it, so a full pass
            // recomputes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateLiveDataRegistration: 0 is the name, 1
        // enabled and 2 checked.
        switch (localFieldId) {
            case 0 :
                return OnNameChanged((LiveData<String>) object, fieldId);
            case 1 :
                return OnIsEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return OnIsReadyChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean OnNameChanged(LiveData<String> ProgressModelName, int fieldId) {
        // Only fieldId 0 is accepted; returning true makes the caller request a rebind.
        if (fieldId != 0L) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean OnIsEnabledChanged(LiveData<Boolean> ProgressModelIsEnabled, int fieldId) {
        if (fieldId != 0L) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean OnIsReadyChanged(LiveData<Boolean> ProgressModelIsReady, int fieldId) {
        if (fieldId != 0L) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 60 and 71 route to the two setters; any other id returns false.
        if (60 == variableId) {
            setButtonModel((ActionStyle) variable);
        }
        else if (71 == variableId) {
            setProgressModel((SwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonModel(ActionStyle buttonModel) {
        this.buttonModel = buttonModel;
        synchronized(this) {
            // Only bit 0x8 is set, so a new button model recomputes just the tint.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setProgressModel(SwitchViewModel progressModel) {
        this.progressModel = progressModel;
        synchronized(this) {
            // Bit 0x10 is in all three LiveData masks, so a new progress model re-registers and
            // rebinds the name, enabled and checked values.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

 }
