/*
 * Renders the view model's card products as radio rows and reports the chosen one back on next.
 * setViewModel observes the products with the binding's lifecycle owner, rebuilds the rows on each
 * emission and keeps each CardProduct as its row's tag; the next listener reads that tag back from
 * whichever row is checked.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import java.util.Locale;

import app.account.flow.ChargeCardViewModel;
import app.domain.cards.CardProduct;

/**
 * Binding of fragment_choose_charge_card_product: the view model's products as choices (the first
 * one checked), and next, which goes on with the checked one.
 */
public class FragmentChooseChargeCardProductBinding extends AbstractViewBinding {

    public final RadioGroup productList;
    public final View productNext;

    public FragmentChooseChargeCardProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        productList = root.findViewById(R.id.product_list);
        productNext = root.findViewById(R.id.product_next);
    }

    public void setViewModel(final ChargeCardViewModel viewModel) {
        viewModel.products.observe(getLifecycleOwner(), products -> {
            // Clears the old rows first, so a new product list replaces the old one instead of
            // appending to it.
            productList.removeAllViews();
            for (final CardProduct product : products) {
                final RadioButton row = new RadioButton(productList.getContext());
                // Generated ids keep rows distinct, so check() and getCheckedRadioButtonId can
                // tell them apart.
                row.setId(View.generateViewId());
                row.setTag(product);
                // For example, a product named Basic priced 4.5 shows as "Basic  € 4.50"; the
                // default locale decides the decimal mark.
                row.setText(String.format(Locale.getDefault(), "%s  € %.2f", product.name, product.price));
                productList.addView(row);
                // Checks a row only while the group reports no checked id; an empty product list
                // leaves nothing checked.
                if (productList.getCheckedRadioButtonId() == View.NO_ID) productList.check(row.getId());
            }
        });
        productNext.setOnClickListener(v -> {
            // With nothing checked the id is NO_ID, findViewById returns null for it, and the null
            // test below makes the tap do nothing.
            final View checked = productList.findViewById(productList.getCheckedRadioButtonId());
            if (checked != null) viewModel.onProductChosen((CardProduct) checked.getTag());
        });
    }
}
