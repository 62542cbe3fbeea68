/*
 * Non-clickable list row showing a title, an icon, a text value and an optional change icon. Of
 * these, only the text has a setter that notifies data-binding observers, so setText or setValue
 * updates a bound view in place. The ViewHolder sets the title and icon directly and shows or
 * hides the change icon. One static relay, exposed as changeClicks, is shared by all holders.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.ItemHcInfoLabelBinding;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InfoLabelItem extends androidx.databinding.BaseObservable implements RowItem {
    public final String title;
    /**
     * No constructor sets this, so it stays null until setText or setValue is called.
     */
    public String text;
    public final Drawable icon;
    public final boolean showChange;

    /** The row's left indent in dp, where it differs from the other rows (0: the default). */
    public int spacing;

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hc_info_label;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    /** The row's value (its text). */
    public final String getValue() {
        return text;
    }

    /**
     * Delegates to setText, so both setters share the same notify path.
     */
    public final void setValue(String value) {
        setText(value);
    }

    public final void setText(String text) {
        this.text = text;
        // notify observers of the changed binding property
        this.notifyPropertyChanged(61);
    }

    public InfoLabelItem(String title, Drawable icon, boolean showChange) {
        super();
        this.title = title;
        this.icon = icon;
        this.showChange = showChange;
    }

    // uses false for showChange when the value 4 is set in defaults
    public InfoLabelItem(String title, Drawable icon, boolean showChange, int defaults) {
        // For example, defaults of 5 (binary 101) has the 4 bit set and forces false, while
        // defaults of 3 keeps the showChange that was passed.
        this(title, icon, (defaults & 4) != 0 ? false : showChange);
    }

    public static final class Factory implements ViewHolderFactory<InfoLabelItem> {
        @Override
        public ItemViewHolder<InfoLabelItem> createHolder(View androidView) {
            return new app.ui.items.InfoLabelItem.ViewHolder(androidView);
        }

    }

    public static final class ViewHolder extends ItemViewHolder {
        public static final ViewHolder INSTANCE = null;
        /**
         * Static, so every ViewHolder shares one relay and one stream instead of one per row.
         */
        public static final PublishRelay<Unit> changeRelay;
        public static final Observable<Unit> changeClicks;
        public final ItemHcInfoLabelBinding binding;

        static {
            PublishRelay<Unit> relay = PublishRelay.create();
            changeRelay = relay;
            changeClicks = changeRelay;
        }


        @Override
        public void bind(RowItem item) {
            InfoLabelItem infoLabelItem = (InfoLabelItem)item;
            this.binding.setItem(infoLabelItem);
            TextView txtTitle = this.binding.txtTitle;
            // The title is set on the view at bind time and not through an observable property.
            txtTitle.setText(infoLabelItem.title);
            this.binding.imgIcon.setImageDrawable(infoLabelItem.icon);
            View imgChange = this.binding.imgChange;
            // GONE, so a hidden change icon takes no space.
            imgChange.setVisibility(infoLabelItem.showChange ? View.VISIBLE : View.GONE);
            // The same shared listener instance goes on every row; it is not built from this item.
            this.binding.imgChange.setOnClickListener(ActionClickListener.INSTANCE);
        }

        public ViewHolder(View androidView) {
            super(androidView);
            // Fails here if the inflated view's layout has no data binding.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(androidView);
            Intrinsics.checkNotNull(binding);
            this.binding = (ItemHcInfoLabelBinding)binding;
        }
    }
}
