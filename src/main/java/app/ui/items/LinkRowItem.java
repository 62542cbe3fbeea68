/*
 * Row showing a label and an optional value as spannable text, with a top padding resource chosen
 * by the caller. With linkify set, the constructor adds link spans to both texts once. The
 * ViewHolder then gives both text views a link movement method so the spans react to taps; without
 * linkify it clears that method. bind passes the label and value into the data binding.
 */
package app.ui.items;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;

import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.ItemRow1Binding;

import kotlin.jvm.internal.Intrinsics;

public final class LinkRowItem extends BaseRowItem {
    public final SpannableString label;
    public final SpannableString value;
    public final int paddingRes;
    public final boolean linkify;

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_row_1;
    }

    @Override
    public int getTopPadding() {
        // The caller chooses the top padding; bottom padding is not overridden here, so
        // BaseRowItem decides it.
        return this.paddingRes;
    }

    public LinkRowItem(SpannableString label, SpannableString value, int paddingRes, boolean linkify) {
        super();
        this.label = label;
        this.value = value;
        this.paddingRes = paddingRes;
        this.linkify = linkify;
        if (this.linkify) {
            // 15 is Linkify.ALL. The spans are added to the passed SpannableString itself, so the
            // caller's object changes as well.
            Linkify.addLinks(this.label, 15);
            SpannableString valueText = this.value;
            // Only the value is null-checked, so the label must be non-null whenever linkify is
            // true.
            if (valueText != null) {
                Linkify.addLinks(valueText, 15);
            }
        }

    }

    public static final class Factory implements ViewHolderFactory<LinkRowItem> {
        @Override
        public ItemViewHolder<LinkRowItem> createHolder(View androidView) {
            return new app.ui.items.LinkRowItem.ViewHolder(androidView);
        }

    }

    public static final class ViewHolder extends ItemViewHolder {
        public final ItemRow1Binding binding;


        @Override
        public void bind(RowItem item) {
            LinkRowItem linkRowItem = (LinkRowItem)item;
            // Both branches set both views, because a recycled holder would otherwise keep the
            // previous row's movement method.
            if (linkRowItem.linkify) {
                TextView labelTextView = this.binding.labelTextView;
                labelTextView.setMovementMethod(LinkMovementMethod.getInstance());
                TextView valueTextView = this.binding.valueTextView;
                valueTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                TextView labelTextView = this.binding.labelTextView;
                // Clearing the method to null returns these views to plain text for rows built
                // without linkify.
                labelTextView.setMovementMethod(null);
                TextView valueTextView = this.binding.valueTextView;
                valueTextView.setMovementMethod(null);
            }

            this.binding.setLabel(linkRowItem.label);
            this.binding.setValue(linkRowItem.value);
        }

        public ViewHolder(View androidView) {
            super(androidView);
            // Fails here if the item layout has no data binding.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(androidView);
            Intrinsics.checkNotNull(binding);
            this.binding = (ItemRow1Binding)binding;
        }
    }
}
