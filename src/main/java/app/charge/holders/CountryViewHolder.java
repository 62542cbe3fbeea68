/*
 * Shows the chosen billing country's name in the edit text of the add-billing-country row.
 */
package app.charge.holders;

import android.view.View;
import android.widget.TextView;

import app.account.flow.BillingCountry;
import app.cardinput.BillingCountryItem;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import kotlin.jvm.internal.Intrinsics;

public final class CountryViewHolder extends BaseHolder {
    @Override
    public void bindContent(Object item) {
        BillingCountryItem item2 = (BillingCountryItem) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        View inputView = this.itemView.findViewById(R.id.text_input_edittext);
        Intrinsics.checkNotNullExpressionValue(inputView, "itemView.findViewById(R.id.text_input_edittext)");
        TextView textView = (TextView) inputView;
        BillingCountry billingCountry = item2.country;
        // With no country on the item, setText gets null and the field shows empty text, so no
        // name from an earlier bind is left behind.
        textView.setText(billingCountry != null ? billingCountry.name : null);
    }

    public CountryViewHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_add_billing_country);
    }
}
