/*
 * Charge-card row that fills its views in bindContent, without subscriptions. The first value line
 * is always set; the second line and the logo are shown only when the item has them, and each
 * missing one is hidden with GONE. The class extends raw BaseHolder, so the item arrives as Object
 * and is cast.
 */
package app.charge.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cardinput.ChargeCardItem;
import app.cardinput.SessionChargeCardItem;
import app.charge.decoration.DecoratedHolder;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

public class SessionChargeCardHolder extends BaseHolder implements DecoratedHolder {
    public final TextView valueFirstLine = (TextView) this.itemView.findViewById(R.id.value_first_line);
    public final TextView valueSecondLine = (TextView) this.itemView.findViewById(R.id.value_second_line);
    public final ImageView logoImage = (ImageView) this.itemView.findViewById(R.id.image_logo);

    @Override
    public void bindContent(Object item) {
        // Any item that is not a SessionChargeCardItem throws ClassCastException here.
        ChargeCardItem item2 = (SessionChargeCardItem) item;
        this.valueFirstLine.setText(item2.valueFirstLine);
        if (item2.valueSecondLine != null) {
            this.valueSecondLine.setVisibility(View.VISIBLE);
            this.valueSecondLine.setText(item2.valueSecondLine);
        } else {
            // GONE collapses the view's space. Setting visibility on every bind means a recycled
            // row takes its state from the new item only.
            this.valueSecondLine.setVisibility(View.GONE);
        }

        if (item2.logoRes != null) {
            this.logoImage.setVisibility(View.VISIBLE);
            // logoRes is a nullable resource id; it is unboxed for setImageResource.
            this.logoImage.setImageResource(item2.logoRes);
        } else {
            this.logoImage.setVisibility(View.GONE);
        }
    }

    public SessionChargeCardHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_session_charge_card);
    }
}
