/*
 * Shows a charge point's address, serial and operator, and turns taps on its details button into
 * AvaId emissions. onBind fills the three text views first. When the item has an avaId, it maps
 * the button's clicks to that id with AvaIdMapper and forwards them through RelayForwarder into
 * selectionRelay. The click subscription is added to whileBind, so its lifetime follows that
 * container.
 */
package app.charge.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.model.AvaId;
import app.cardinput.ChargePointItem;
import app.charge.spacing.decoration.details.DetailSection;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ChargePointViewHolder extends BaseHolder implements DetailSection {
    /**
     * Static, so every instance of this holder publishes into one relay. A PublishRelay only
     * passes on values emitted after a subscriber joins, and it keeps none.
     */
    public static final PublishRelay<AvaId> selectionRelay = PublishRelay.create();
    /**
     * The same relay typed as a plain Observable, so outside code can listen but cannot call
     * accept through this field.
     */
    public static final Observable<AvaId> selections = selectionRelay;
    public final TextView addressView = ((TextView) this.itemView.findViewById(R.id.value_address));
    public final Button detailsButton = ((Button) this.itemView.findViewById(R.id.button_charge_point_details));
    public final TextView operatorView = ((TextView) this.itemView.findViewById(R.id.value_operator));
    public final TextView serialView = ((TextView) this.itemView.findViewById(R.id.value_serial));

    @Override
    public void onBind(io.reactivex.disposables.CompositeDisposable whileBind, Object item) {
        ChargePointItem item2 = (ChargePointItem) item;
        Intrinsics.checkNotNullParameter(whileBind, "whileBind");
        Intrinsics.checkNotNullParameter(item2, "item");
        super.onBind(whileBind, item2);
        TextView textView = this.addressView;
        Intrinsics.checkNotNullExpressionValue(textView, "addressView");
        textView.setText(item2.address);
        TextView textView2 = this.serialView;
        Intrinsics.checkNotNullExpressionValue(textView2, "serialView");
        textView2.setText(item2.serial);
        TextView textView3 = this.operatorView;
        Intrinsics.checkNotNullExpressionValue(textView3, "operatorView");
        textView3.setText(item2.operator);
        AvaId avaId = item2.avaId;
        Button button = this.detailsButton;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        // Without an avaId the details button is hidden, and no click
        // subscription is made.
        button.setVisibility(avaId != null ? View.VISIBLE : View.GONE);
        if (avaId != null) {
            // The id is captured for this bind, so each click emits the avaId of the item bound at
            // that moment.
            Observable clicks = com.jakewharton.rxbinding2.view.RxView.clicks(this.detailsButton).map(new AvaIdMapper<>(avaId));
            Intrinsics.checkNotNullExpressionValue(clicks, "RxView.clicks(button)\n                .map { id }");
            RelayForwarder fwd = new RelayForwarder(selectionRelay);
            // The subscription ends when whileBind is disposed or cleared. Kept outside it, the
            // subscription would go on forwarding clicks after the row is rebound.
            io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(clicks, fwd, null, null), whileBind);
        }
    }

    public ChargePointViewHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_session_location);
    }

    /** The same row in another layout with the same views (the session screen's place row). */
    public ChargePointViewHolder(HolderInflater inflater, int layoutRes) {
        super(inflater, layoutRes);
    }
}
