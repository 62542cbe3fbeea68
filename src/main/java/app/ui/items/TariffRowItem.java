/*
 * Row of a tariff list with an optional icon, a title, a subtitle and a top padding chosen by the
 * caller. Its holder sets the views directly rather than through binding variables: it hides the
 * icon, shows it again only for a positive resource id, and sets both texts.
 */
package app.ui.items;

import android.view.View;

import com.brinobex.home_charging.R;

import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.TariffRowBinding;

public class TariffRowItem extends BaseRowItem {

    public final String title;
    public final String subtitle;
    public final int topPadding;
    /**
     * Zero or a negative value means no icon; only positive ids are shown.
     */
    public int imageRes;

    public TariffRowItem(int imageRes, String title, String subtitle, int topPadding) {
        this.title = title;
        this.subtitle = subtitle;
        this.topPadding = topPadding;
        this.imageRes = imageRes;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tariffs_row;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getTopPadding() {
        // The caller's value is returned as is, unlike rows that return a fixed dimension
        // resource.
        return topPadding;
    }

    public static class Factory implements ViewHolderFactory<TariffRowItem> {

        @Override
        public ItemViewHolder<TariffRowItem> createHolder(View view) {
            return new ViewHolder(view);
        }
    }

    public static class ViewHolder extends ItemViewHolder {
        public TariffRowBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            binding = (TariffRowBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(RowItem item) {
            TariffRowItem rowItem = (TariffRowItem) item;

            // Hiding first matters for recycled holders, so a row without an icon does not keep
            // the previous row's image; for example, imageRes 0 leaves the icon GONE.
            binding.icon.setVisibility(View.GONE);

            if (rowItem.imageRes > 0) {
                binding.icon.setVisibility(View.VISIBLE);
                binding.icon.setImageResource(rowItem.imageRes);
            }

            binding.titleText.setText(rowItem.title);
            binding.subtitleText.setText(rowItem.subtitle);
        }
    }
}
