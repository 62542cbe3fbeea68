/*
 * Models a non-clickable row that shows a loading message, drawn with the item_hc_loading_state
 * layout. The factory builds a view holder per inflated view, and the holder passes both the item
 * and its current text to the generated binding on each bind.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.HcLoadingStateItemBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import com.brinobex.home_charging.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateItem extends BaseObservable implements RowItem {
    /**
     * Mutable, but nothing here notifies the binding when it changes, so a new value reaches a
     * bound view only when the holder binds again.
     */
    public String loadingText;

    public LoadingStateItem(String loadingText) {
        super();

        Intrinsics.checkNotNullParameter(loadingText, "loadingText");
        this.loadingText = loadingText;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hc_loading_state;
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

    public static final class Factory implements ViewHolderFactory<LoadingStateItem> {
        @Override
        public ItemViewHolder<LoadingStateItem> createHolder(View androidView) {
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder<LoadingStateItem> {

        // region variables

        public final HcLoadingStateItemBinding binding;

        // endregion

        // region lifecycle

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding bind = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bind);
            this.binding = (HcLoadingStateItemBinding) bind;
        }

        // endregion

        @Override
        public void bind(LoadingStateItem item) {
            Intrinsics.checkNotNullParameter(item, "item");

            this.binding.setItem(item);
            // Both variables are set on every bind, so a recycled view drops the previous item's
            // text.
            this.binding.setLoadingText(item.loadingText);
        }

    }
}
