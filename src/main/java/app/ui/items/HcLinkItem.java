/*
 * Models a row that shows a title as a link and reports taps on it. The view holder sets the title
 * text and installs a LinkClickListener on the row's root, which pushes a Unit into clickRelay;
 * subscribers read those taps through clicks or itemClicks, which are the same relay. The row
 * returns false from isClickable, its top padding can be chosen at construction, and its bottom
 * padding is fixed at padding_18.
 */
package app.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.HcLinkItemBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HcLinkItem extends BaseObservable implements RowItem {

    public final String title;
    /**
     * A dimension resource id, not a pixel size.
     */
    public final int paddingTop;

    public final PublishRelay<Unit> clickRelay;
    public final Observable<Unit> clicks;

    /** The taps on the row, under the name the list views read. */
    public final Observable<Unit> itemClicks;

    /** A link row with the default top padding. */
    public HcLinkItem(String title) {
        this(title, 0, 2);
    }

    public HcLinkItem(String title, int paddingTop, int mask) {
        // Bit 2 of mask replaces the given top padding with padding_18: the one-argument
        // constructor passes mask 2 and so always gets padding_18, while mask 0 keeps the passed
        // value.
        paddingTop = (mask & 2) != 0 ? R.dimen.padding_18 : paddingTop;
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.paddingTop = paddingTop;

        PublishRelay<Unit> clickRelay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(clickRelay, "PublishRelay.create<Unit>()");
        this.clickRelay = clickRelay;
        this.clicks = this.clickRelay;
        this.itemClicks = this.clickRelay;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hc_link_item;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getTopPadding() {
        return this.paddingTop;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.padding_18;
    }

    public static final class Factory implements ViewHolderFactory<HcLinkItem> {
        @Override
        public ItemViewHolder<HcLinkItem> createHolder(View androidView) {
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder<HcLinkItem> {

        // region variables

        public final HcLinkItemBinding binding;

        // endregion

        // region lifecycle

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding bind = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bind);
            this.binding = (HcLinkItemBinding) bind;
        }

        // endregion

        @Override
        public void bind(HcLinkItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = binding.txtTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTitle");
            textView.setText(item.title);
            // A new listener on each bind replaces the one from the view's previous item, so a
            // recycled view reports taps only to the item it now shows.
            binding.root.setOnClickListener(new LinkClickListener(item));
        }

    }
}
