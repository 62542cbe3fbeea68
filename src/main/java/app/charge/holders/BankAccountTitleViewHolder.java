/*
 * Row holder for the add-bank-account title. On each bind it sets the item's text on the row's
 * title TextView.
 */
package app.charge.holders;

import android.view.View;
import android.widget.TextView;

import app.cardinput.AddBankAccountTitle;

import com.google.android.material.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import kotlin.jvm.internal.Intrinsics;

public final class BankAccountTitleViewHolder extends BaseHolder {
    @Override
    public void bindContent(Object item) {
        AddBankAccountTitle title = (AddBankAccountTitle) item;
        Intrinsics.checkNotNullParameter(title, "item");
        // The id comes from the Material library's R class, imported here as R, while the layout
        // comes from the app's own R. The view is looked up again on every bind rather than
        // cached.
        View titleView = this.itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById<TextView>(R.id.title)");
        ((TextView) titleView).setText(title.text);
    }

    public BankAccountTitleViewHolder(HolderInflater inflater) {
        super(inflater, com.brinobex.home_charging.R.layout.item_add_bank_account_title);
    }
}
