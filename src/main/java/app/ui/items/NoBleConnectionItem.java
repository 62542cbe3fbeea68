/*
 * Describes a static list row that uses the item_hc_no_ble_connection layout. It carries no data
 * or events, so the holder only hands the item to the binding. The row is not clickable, and both
 * padding methods return R.dimen.do_not_override. The factory builds a holder for each recycled
 * row view.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;

import app.ui.bindings.NoBleConnectionBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NoBleConnectionItem extends BaseObservable implements RowItem {
    @Override
    public final int getLayoutRes() {
        return R.layout.item_hc_no_ble_connection;
    }

    @Override
    public final boolean isClickable() {
        return false;
    }

    @Override
    public final int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public final int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    public static final class NoBleConnectionHolder extends ItemViewHolder<NoBleConnectionItem> {
        public final NoBleConnectionBinding binding;

        @Override
        public final void bind(NoBleConnectionItem noBleConnectionItem) {
            this.binding.setViewModel(noBleConnectionItem);
        }

        public NoBleConnectionHolder(View view) {
            super(view);
            // checkNotNull makes holder creation fail at once if the view is not the root of a
            // data-binding layout.
            ViewDataBinding bound = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bound);
            this.binding = (NoBleConnectionBinding) bound;
        }
    }

    public static final class NoBleConnectionFactory implements ViewHolderFactory<NoBleConnectionItem> {
        @Override
        public final ItemViewHolder<NoBleConnectionItem> createHolder(View view) {
            return new NoBleConnectionHolder(view);
        }
    }
}
