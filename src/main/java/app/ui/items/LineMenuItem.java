/*
 * Describes a row with no data of its own, drawn with the item_hc_line_menu layout, not clickable,
 * and leaving both paddings at do_not_override. Its factory wraps each inflated view in a view
 * holder, which binds the view with data binding and sets the item as the layout's variable on
 * every bind. Building the holder fails with an exception if the view's layout has no data binding
 * or belongs to another binding class.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.HcLineMenuItemBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import com.brinobex.home_charging.R;

import kotlin.jvm.internal.Intrinsics;

public final class LineMenuItem
        extends BaseObservable
        implements RowItem {

    @Override
    public int getLayoutRes() {
        return R.layout.item_hc_line_menu;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    public static final class Factory implements ViewHolderFactory<LineMenuItem> {
        @Override
        public ItemViewHolder<LineMenuItem> createHolder(View androidView) {
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder<LineMenuItem> {

        // region variables

        public final HcLineMenuItemBinding binding;

        // endregion

        // region lifecycle

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding bind = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bind);
            this.binding = (HcLineMenuItemBinding) bind;
        }

        // endregion

        @Override
        public void bind(LineMenuItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Setting the item again on each bind keeps a recycled view pointing at the current
            // item.
            binding.setItem(item);
        }

    }
}
