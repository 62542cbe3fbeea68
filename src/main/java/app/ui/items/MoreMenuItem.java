/*
 * Models a menu row with a title, an icon and an arrow icon resource that can be enabled or
 * disabled. Disabling fades the row by lowering alpha, and setEnabled notifies data binding
 * observers of both changes. The view holder binds the item, sets the title and icon directly on
 * their views and installs an EnabledClickListener on the row's root; clickRelay is the relay
 * whose events subscribers read through clicks.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.HcMoreMenuItemBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuItem extends BaseObservable implements RowItem {
    public String title;
    public final Drawable icon;
    /**
     * Both paddings hold dimension resource ids, not pixel sizes.
     */
    public final int paddingBottom;
    public final int paddingTop;

    public final PublishRelay<Unit> clickRelay;
    public final Observable<Unit> clicks;

    public int iconRes;
    public float alpha;
    public boolean enabled;

    public MoreMenuItem(String title, Drawable icon, int paddingBottom, int paddingTop, int mask) {
        super();
        // Bit 4 of mask replaces the bottom padding with padding_20 and bit 8 the top padding;
        // mask 12 sets both, and mask 0 keeps the passed values.
        paddingBottom = ((mask & 4) != 0) ? R.dimen.padding_20 : paddingBottom;
        paddingTop = ((mask & 8) != 0) ? R.dimen.padding_20 : paddingTop;

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.title = title;
        this.icon = icon;
        this.paddingBottom = paddingBottom;
        this.paddingTop = paddingTop;

        PublishRelay<Unit> clickRelay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(clickRelay, "PublishRelay.create<Unit>()");
        this.clickRelay = clickRelay;
        this.clicks = this.clickRelay;

        // A new item starts enabled, fully opaque and showing the arrow resource.
        this.iconRes = R.drawable.ic_menu_arrow;
        this.alpha = 1.0f;
        this.enabled = true;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // enabled is written and announced before alpha; true gives alpha 1.0 and false gives 0.5,
        // and each of the two fields gets its own property notification.
        notifyPropertyChanged(15);
        float alpha = enabled ? 1.0F : 0.5F;
        this.alpha = alpha;
        notifyPropertyChanged(3);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hc_menu;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof MoreMenuItem) {
                MoreMenuItem that = (MoreMenuItem) other;
                // Only title, icon and the two paddings count; enabled, alpha and iconRes are
                // ignored, so items that differ only in state compare equal.
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.icon, that.icon) && this.paddingBottom == that.paddingBottom && this.paddingTop == that.paddingTop) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int getTopPadding() {
        return this.paddingTop;
    }

    @Override
    public int getBottomPadding() {
        return this.paddingBottom;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int titleHash = title != null ? title.hashCode() : 0;
        Drawable icon = this.icon;
        int iconHash = icon != null ? icon.hashCode() : 0;
        // Combines the same four fields as equals with multiplier 31, so equal items get equal
        // hashes.
        return (31 * (31 * (31 * titleHash + iconHash) + this.paddingBottom) + this.paddingTop);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads HcMoreMenuItem, not the class name.
        sb.append("HcMoreMenuItem(title=").append(this.title).append(", icon=").append(this.icon).append(
                ", paddingBottom=").append(this.paddingBottom).append(", paddingTop=").append(
                this.paddingTop).append(")");
        return sb.toString();
    }

    public static final class Factory implements ViewHolderFactory<MoreMenuItem> {
        @Override
        public ItemViewHolder<MoreMenuItem> createHolder(View androidView) {
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder<MoreMenuItem> {
        // region variables

        public final HcMoreMenuItemBinding binding;

        // endregion

        // region lifecycle

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding bind = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bind);
            this.binding = (HcMoreMenuItemBinding) bind;
        }

        // endregion

        @Override
        public void bind(MoreMenuItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setItem(item);

            TextView textView = binding.txtTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTitle");
            // Title and icon are set on their views directly, after setItem, on every bind.
            textView.setText(item.title);
            binding.icon.setImageDrawable(item.icon);
            // A new listener on each bind ties taps on a recycled view to the item it now shows.
            binding.root.setOnClickListener(new EnabledClickListener(item));
        }

    }
}
