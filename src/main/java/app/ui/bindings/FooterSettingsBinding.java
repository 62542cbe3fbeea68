/*
 * Binds a SettingsFooterItem to a clickable FrameLayout root. setViewModel stores the item, sets
 * bit 1 and requests a rebind. executeBindings then puts a reused ClickHandler holding that item
 * on the root, and a tap sends UiEvent.INSTANCE into the item's events. The dirty bits are shared
 * state, guarded by this binding's lock.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.view.event.UiEvent;

import app.ui.items.SettingsFooterItem;

public class FooterSettingsBinding extends ActionBinding {
    public final FrameLayout root;

    /**
     * Bit 1 means a view model was set and bit 2 a full rebind from invalidateAll(). The -1 start is replaced
     * with 2 by the constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;

    /**
     * Created on the first bind that has a non-null view model and reused after that; later binds
     * only replace its viewModel.
     */
    public ClickHandler clickHandler;

    public FooterSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private FooterSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0);
        root = (FrameLayout) objs[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
    public boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }

    @Override
    public void setViewModel(SettingsFooterItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Id 32 is the same id that ActionBinding.setVariable routes to this method.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setViewModel() that arrives
        // during the bind sets bit 1 again and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler clickHandler = null;
        SettingsFooterItem viewModel = this.viewModel;
        // Either bit starts the rebuild. For example, after invalidateAll() the flags are 2, and 2
        // & 3 = 2, so the handler is rebound whenever a view model is present.
        if ((0x3L & dirtyFlags) != 0 && viewModel != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            clickHandler.viewModel = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, clickHandler is still null here, so the root's click
            // listener is set to null.
            root.setOnClickListener( clickHandler );
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        public SettingsFooterItem viewModel;

        @Override
        public void onClick(View arg0) {
            // viewModel is read when the click happens, so the event goes to the item set by the
            // most recent bind.
            this.viewModel.events.accept(UiEvent.INSTANCE);
        }
    }
}
