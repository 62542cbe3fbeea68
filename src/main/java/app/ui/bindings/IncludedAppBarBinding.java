/*
 * Binds a frame that includes the view_app_bar layout and passes work on to the included binding.
 * Rebinding, pending checks, invalidation and the lifecycle owner all pass through to appBar. The
 * included binding is tracked as local field 0, so a change it reports marks this binding dirty
 * with bit 0x1.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinobex.home_charging.R;

public class IncludedAppBarBinding extends AppBarContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the frame at index 0 and the included layout at index 1, declared as included
        // into the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_app_bar"}, new int[]{1}, new int[] { R.layout.view_app_bar
        });
    }

    public long dirtyFlags = -1;

    // views
    public final FrameLayout frame;

    public IncludedAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private IncludedAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewAppBarBinding) bindings[1]
        );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        // link the included app bar binding to this one
        ViewDataBinding appBar = this.appBar;
        if (appBar != null) {
            // Makes this binding the container of the app bar binding, so the app bar's rebind
            // requests go through this one.
            setContainedBinding(appBar);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The included binding runs its own pending work each time this one binds, even when only
        // this binding was dirty.
        appBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the rebind requested next also redraws it.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return OnAppBar((ViewAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean OnAppBar(ViewAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id is ignored.
        if (fieldId != 0L) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passed down so the included layout's LiveData observers follow the same lifecycle.
        this.appBar.setLifecycleOwner(lifecycle_owner);
    }

 }
