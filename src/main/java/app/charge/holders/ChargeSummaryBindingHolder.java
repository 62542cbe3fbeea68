/*
 * Data-binding row for ResetFilterItem. The constructor attaches a ChargeSummaryBinding to the
 * given view, and bind only hands the item to that binding, leaving the layout's binding
 * expressions to fill the views. The nested Factory builds one holder per view it is given.
 */
package app.charge.holders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.ChargeSummaryBinding;
import app.ui.items.ResetFilterItem;

public final class ChargeSummaryBindingHolder extends ItemViewHolder<ResetFilterItem> {
    public final ChargeSummaryBinding binding;

    @Override
    public void bind(ResetFilterItem item) {
        this.binding.setItem(item);
    }

    public ChargeSummaryBindingHolder(View androidView) {
        super(androidView);
        ViewDataBinding vbinding = androidx.databinding.DataBindingUtil.bind(androidView);
        // A null binding fails here with an NPE, so no holder is ever created without a binding.
        if (vbinding == null) {
            throw new NullPointerException();
        }

        this.binding = ((ChargeSummaryBinding) vbinding);
    }

    public static final class Factory implements ViewHolderFactory<ResetFilterItem> {
        public Factory() {
        }

        @Override
        public ItemViewHolder<ResetFilterItem> createHolder(View androidView) {
            return new ChargeSummaryBindingHolder(androidView);
        }
    }
}
