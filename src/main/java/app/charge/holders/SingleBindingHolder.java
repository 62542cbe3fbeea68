/*
 * Title and subtitle row using data binding. The constructor attaches a TitleSubtitleBinding to
 * the view, and bind copies the item's title and subtitle into the binding's variables. The nested
 * Factory creates a holder for a given view.
 */
package app.charge.holders;

import android.view.View;

import app.cardinput.TitleSubtitleItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.TitleSubtitleBinding;

public class SingleBindingHolder extends ItemViewHolder<TitleSubtitleItem> {

    public final TitleSubtitleBinding binding;

    @Override
    public void bind(TitleSubtitleItem item) {
        this.binding.setTitle(item.title);
        this.binding.setSubtitle(item.subtitle);
    }

    public SingleBindingHolder(View view) {
        super(view);
        // The view must come from a TitleSubtitleBinding layout for this cast to hold.
        this.binding = (TitleSubtitleBinding) androidx.databinding.DataBindingUtil.bind(view);
    }

    public static class Factory implements ViewHolderFactory<TitleSubtitleItem> {
        @Override
        public ItemViewHolder<TitleSubtitleItem> createHolder(View androidView) {
            return new SingleBindingHolder(androidView);
        }
    }

}
