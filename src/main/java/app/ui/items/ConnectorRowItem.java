/*
 * Defines a clickable list row that shows a connector name, built on BaseRowItem and drawn with
 * the item_row_2 layout. It holds a relay for selection events that callers subscribe to; nothing
 * in this class emits into it. The nested factory turns an inflated view into a view holder, which
 * data-binds the row item to the layout on each bind.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.RowItemBinding;
import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.ViewHolderFactory;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectorRowItem extends BaseRowItem {
    public final String name;

    /**
     * A PublishRelay hands each event only to current subscribers, replays nothing and never
     * completes or errors.
     */
    public final PublishRelay<Unit> selectRelay;

    public ConnectorRowItem(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        PublishRelay<Unit> selectRelay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(selectRelay, "PublishRelay.create<Unit>()");
        this.selectRelay = selectRelay;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_row_2;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public static final class ViewHolder extends ItemViewHolder<ConnectorRowItem> {

        // region variables

        public final RowItemBinding binding;

        // endregion

        // region lifecycle

        public ViewHolder(View androidView) {
            super(androidView);
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            // Fails with an exception if the view was not inflated from a data binding layout, and
            // the cast fails if that layout's binding is not RowItemBinding.
            ViewDataBinding bind = DataBindingUtil.bind(androidView);
            Intrinsics.checkNotNull(bind);
            this.binding = (RowItemBinding) bind;
        }

        // endregion

        @Override
        public void bind(ConnectorRowItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setItem(item);
        }
    }

    public static final class Factory implements ViewHolderFactory<ConnectorRowItem> {
        @Override
        public ItemViewHolder<ConnectorRowItem> createHolder(View androidView) {
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }
}
