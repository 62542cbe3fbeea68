/*
 * View holder for a fixed warning row. The binding is created and given its message once, in the
 * constructor, so bind has nothing per item to apply and every row shows the same text.
 */
package app.charge.holders;

import android.view.View;

import com.brinobex.home_charging.R;

import app.cardinput.NonAccessibleWarningItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.NonAccessibleWarningBinding;

public class NonAccessibleWarningHolder extends ItemViewHolder {
    public final NonAccessibleWarningBinding binding;

    public NonAccessibleWarningHolder(View view) {
        super(view);
        binding = (NonAccessibleWarningBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.setMessage(R.string.cp_details_non_accessible_warning);
    }

    @Override
    public void bind(RowItem item) {

    }

    /**
     * Builds one new holder per view passed in; the type parameter ties this factory to
     * NonAccessibleWarningItem rows.
     */
    public static class Factory implements ViewHolderFactory<NonAccessibleWarningItem> {
        @Override
        public ItemViewHolder<NonAccessibleWarningItem> createHolder(View view) {
            return new NonAccessibleWarningHolder(view);
        }
    }
}
