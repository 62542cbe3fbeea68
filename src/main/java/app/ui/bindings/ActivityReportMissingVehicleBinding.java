/*
 * Binds a LinearLayout container that includes view_app_bar as a nested AppBarBinding and keeps
 * the two in step. Invalidating, checking for pending work, running bindings and setting the
 * lifecycle owner all pass from this binding to the app bar. The app bar is observed as local
 * field 0, so its changes arrive through onFieldChange and mark this binding dirty. No variables
 * are bound.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;

public class ActivityReportMissingVehicleBinding extends AppBarHostBinding {
    /**
     * Describes the include: the view at index 0 includes view_app_bar, and the app bar's binding
     * lands in slot 1 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(2);

    public final LinearLayout container;

    public long dirtyFlags = -1L;


    static {
        includeIds.setIncludes(0, new String[]{"view_app_bar"}, new int[]{1}, new int[]{R.layout.view_app_bar});
    }

    public ActivityReportMissingVehicleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots are mapped: slot 0 is the container and slot 1 is the included app bar
        // binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includeIds, null));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private ActivityReportMissingVehicleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 1 is the local field count given to ViewDataBinding; the one observed field is the
        // app bar, at id 0.
        super(bindingComponent, view, 1, (AppBarBinding) objs[1]);
        this.container = ((LinearLayout) objs[0]);
        this.container.setTag(null);
        // The included app bar binding reports to this binding.
        ViewDataBinding includedBinding = this.appBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The app bar is invalidated as well, so a full rebind here also redraws it.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, even when this binding's own flags
        // are 0.
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The app bar's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0 :
                return onChangeAppBar((AppBarBinding) obj, i2);
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int i) {
        // Only field id 0 counts as a change, and it is recorded in bit 1, apart from bit 2, which
        // invalidateAll() sets.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding uses the same lifecycle owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
