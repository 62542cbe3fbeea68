/*
 * Data-binding row for TwoStateToolTipItem. The constructor attaches a TwoStateToolTipBinding to
 * the view, and bind hands the item to that binding, whose layout expressions update the views.
 * The nested Factory makes one holder per view.
 */
package app.charge.holders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.TwoStateToolTipBinding;
import app.ui.items.TwoStateToolTipItem;

public final class VehicleBindingHolder extends ItemViewHolder<TwoStateToolTipItem> {

    public final TwoStateToolTipBinding binding;

    @Override
    public void bind(TwoStateToolTipItem item) {
        this.binding.setItem(item);
    }


    public VehicleBindingHolder(View androidView) {
        super(androidView);
        ViewDataBinding viewBinding = androidx.databinding.DataBindingUtil.bind(androidView);
        // A null binding is turned into an NPE here, so no holder is left without a binding.
        if (viewBinding == null) {
            throw new NullPointerException();
        }
        this.binding = ((TwoStateToolTipBinding) viewBinding);
    }


    public static final class Factory implements ViewHolderFactory<TwoStateToolTipItem> {
        /**
         * Stateless; a new holder is created on every createHolder call.
         */
        public Factory() {
        }

        @Override
        public ItemViewHolder<TwoStateToolTipItem> createHolder(View androidView) {
            return new VehicleBindingHolder(androidView);
        }

    }

}
