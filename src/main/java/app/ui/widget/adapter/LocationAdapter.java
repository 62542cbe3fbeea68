/*
 * Shows the entries of the public rows list. Each holder is inflated through data binding, and on
 * bind the adapter sets the name and address text and click listeners that push the row into the
 * two relays. Changes to rows appear only after the caller notifies the adapter.
 */
package app.ui.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.ItemListLocationBinding;
import app.ui.widget.item.LocationRow;

import com.brinobex.home_charging.R;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;

/**
 * Charge location rows (item_list_location): a tap on a row emits it on clicks, a tap on its
 * navigate action on navigateClicks.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.Holder> {

    /**
     * Read by position on bind; its size is the item count.
     */
    public final List<LocationRow> rows = new ArrayList<>();

    public final PublishRelay<LocationRow> clicks = PublishRelay.create();

    public final PublishRelay<LocationRow> navigateClicks = PublishRelay.create();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder uses item_list_location, and viewType is ignored because getItemViewType is
        // not overridden.
        ItemListLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_list_location, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LocationRow row = rows.get(position);
        holder.binding.name.setText(row.name);
        holder.binding.address.setText(row.address);
        // Listeners are replaced on each bind and capture the row bound at that time, so a
        // recycled holder reports the row now at its position.
        holder.binding.getRoot().setOnClickListener(v -> clicks.accept(row));
        holder.binding.navigate.setOnClickListener(v -> navigateClicks.accept(row));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** One row's views. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemListLocationBinding binding;

        public Holder(ItemListLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
