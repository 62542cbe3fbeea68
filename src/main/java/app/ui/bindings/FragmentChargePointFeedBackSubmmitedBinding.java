/*
 * Binds the screen shown after charge point feedback is sent: a headline, an icon and a primary
 * button inside a FrameLayout root. setViewModel only stores the view model, and here it is read
 * only when the icon is clicked: the icon's IndexedClickListener calls onItemClick, which asks the
 * view model to close. Texts, button colours and the icon listener are set once, on a full rebind.
 */
package app.ui.bindings;

import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HeadLineHeaderView;
import com.brinobex.ui_components.views.PrimaryButtonView;

import app.account.flow.ChargePointFeedbackViewModel;
import app.chargepoint.ui.IndexedClickListener;

public class FragmentChargePointFeedBackSubmmitedBinding extends PrimaryButtonBinding
        implements IndexedClickListener.ClickCallback {
    /**
     * Maps R.id.icon to slot 4; that view has no binding expression and is passed to the
     * superclass constructor.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public final HeadLineHeaderView headline;
    public final FrameLayout root;
    public final ImageView icon;
    /**
     * A single listener instance, built once in the constructor.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.icon, 4);
    }

    public FragmentChargePointFeedBackSubmmitedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots are mapped: 0 is the root, 1 the icon, 2 the headline, 3 the primary button
        // and 4 the view that idMap maps.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idMap));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private FragmentChargePointFeedBackSubmmitedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
              (PrimaryButtonView) bindings[3],
              (ImageView) bindings[4]);
        this.primaryButton.setTag(null);
        this.root = ((FrameLayout) bindings[0]);
        this.root.setTag(null);
        this.icon = ((ImageView) bindings[1]);
        this.icon.setTag(null);
        this.headline = ((HeadLineHeaderView) bindings[2]);
        this.headline.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so it is assigned when the bit-2 pass in executeBindings() attaches it to the icon.
        // Id 1 is the only id used.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewModel(ChargePointFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Id 71 matches the id that PrimaryButtonBinding.setVariable accepts.
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2, which invalidateAll() sets, sets up the views. A setViewModel() on its own
        // (bit 1) changes nothing here, because this method does not read the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setTextButton(primaryButton.getResources().getString(R.string.cp_feed_back_to_map));
            Context context = this.primaryButton.getContext();
            // Context.getColorStateList(int) needs API level 23 or higher.
            this.primaryButton.setColorStateList(context.getColorStateList(R.color.color_states_button_secondary));
            this.icon.setOnClickListener(clickListener);
            this.headline.setTitle(headline.getResources().getString(R.string.cp_feed_back_reporting_issue));
        }
    }

    @Override
    public final void onItemClick(int position, View obj) {
        ChargePointFeedbackViewModel viewModel = this.viewModel;
        // A click that comes before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.onCloseClick();
        }
    }
}
