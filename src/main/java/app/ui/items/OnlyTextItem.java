/*
 * Describes a non-clickable list row that shows one fixed title, with padding_18 above it and
 * padding_32 below it. The title is set at construction and copied straight into txtTitle on each
 * bind, without going through data-binding variables.
 */
package app.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;

import app.ui.bindings.OnlyTextBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class OnlyTextItem extends BaseObservable implements RowItem {
    /**
     * Never changes after construction; a null title shows as empty text, because TextView treats
     * null as an empty string.
     */
    public final String title;

    public OnlyTextItem(String title) {
        this.title = title;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_hc_only_text_item;
    }

    @Override
    public final boolean isClickable() {
        return false;
    }

    @Override
    public final int getTopPadding() {
        return R.dimen.padding_18;
    }

    @Override
    public final int getBottomPadding() {
        return R.dimen.padding_32;
    }

    public static final class OnlyTextHolder extends ItemViewHolder<OnlyTextItem> {
        public final OnlyTextBinding binding;

        @Override
        public final void bind(OnlyTextItem onlyTextItem) {
            TextView textView = this.binding.txtTitle;
            textView.setText(onlyTextItem.title);
        }

        public OnlyTextHolder(View view) {
            super(view);
            ViewDataBinding bound = DataBindingUtil.bind(view);
            // checkNotNull throws if the view has no data binding, so a wrong layout fails when
            // the holder is made.
            Intrinsics.checkNotNull(bound);
            this.binding = (OnlyTextBinding) bound;
        }
    }

    public static final class OnlyTextFactory implements ViewHolderFactory<OnlyTextItem> {
        @Override
        public final ItemViewHolder<OnlyTextItem> createHolder(View view) {
            return new OnlyTextHolder(view);
        }
    }
}
