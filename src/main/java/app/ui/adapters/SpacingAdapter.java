/*
 * Shows place rows in a RecyclerView and reports taps as Rx streams instead of callbacks. Each
 * bind inflates nothing new; it fills the row's name from the item and replaces both click
 * listeners, so they point at the item now in that row.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cardinput.PlaceItem;
import app.ui.bindings.ItemListLocationBinding;
import app.ui.widget.adapter.LocationAdapter;

import com.brinobex.home_charging.R;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Place rows (item_list_location): a tap on a row emits its item on onClick(), a tap on its
 * navigate action on onNavigateClick().
 */
public class SpacingAdapter extends RecyclerView.Adapter<LocationAdapter.Holder> {

    /**
     * Typed as Object, but each entry must be a PlaceItem or binding throws a ClassCastException;
     * the adapter must be notified after the list changes.
     */
    public final List<Object> items = new ArrayList<>();

    /**
     * A PublishRelay never terminates, so subscribers see only the taps made after they subscribe
     * and never an error.
     */
    private final PublishRelay<Object> clicks = PublishRelay.create();

    private final PublishRelay<Object> navigateClicks = PublishRelay.create();

    public Observable<Object> onClick() {
        return clicks;
    }

    public Observable<Object> onNavigateClick() {
        return navigateClicks;
    }

    @Override
    public LocationAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_list_location, parent, false);
        return new LocationAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(LocationAdapter.Holder holder, int position) {
        Object item = items.get(position);
        holder.binding.name.setText(((PlaceItem) item).name);
        // The listeners capture the item, not the position, so a tap reports the item that was
        // bound when the tap happened.
        holder.binding.getRoot().setOnClickListener(v -> clicks.accept(item));
        holder.binding.navigate.setOnClickListener(v -> navigateClicks.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
