package app.chargepoint.presentation.mobile.recycler.holders;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.charge.holders.BaseHolder;
import app.chargepoint.presentation.mobile.recycler.items.ChargeTokenItem;

import io.reactivex.Observable;

/**
 * A card row of the session history filters (item_charge_token_list): its name and number, and a
 * tick while the history is narrowed to it. With two or more cards a tap toggles the tick and the
 * row's item goes out on selectionChanges (static: rows of every list emit there).
 */
public final class ChargeTokenHolder extends BaseHolder<ChargeTokenItem> {

    public static final ChargeTokenHolder Companion = null;

    public static final PublishRelay<ChargeTokenItem> selectionRelay = PublishRelay.create();
    public static final Observable<ChargeTokenItem> selectionChanges = selectionRelay;

    public ChargeTokenHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_charge_token_list);
    }

    @Override
    public void bindContent(ChargeTokenItem item) {
        ((TextView) itemView.findViewById(R.id.value_first_line)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.value_second_line)).setText(item.subtitle != null ? item.subtitle : item.number);
        itemView.findViewById(R.id.item_bar).setVisibility(View.GONE);
        showSelected(item);
        itemView.setOnClickListener(item.selectable ? v -> {
            item.selected = !item.selected;
            showSelected(item);
            selectionRelay.accept(item);
        } : null);
    }

    private void showSelected(ChargeTokenItem item) {
        itemView.setSelected(item.selected);
        itemView.findViewById(R.id.img_selected).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
