package app.charge.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.charge.spacing.HolderFactory;
import app.charge.spacing.ListItem;
import app.charge.spacing.RowViewHolder;

/**
 * Rows of mixed kinds: each item's view type (its layout) picks the factory registered under it in
 * factories; holders are bound with their item and unbound when recycled.
 */
public class ItemAdapter extends RecyclerView.Adapter<RowViewHolder<Object>> {

    public final SparseArray<HolderFactory<?>> factories = new SparseArray<>();
    public final Items items = new Items();

    @Override
    public int getItemCount() {
        return items.elements.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return ((ListItem) items.elements.get(position)).getViewType();
    }

    @SuppressWarnings("unchecked")
    @Override
    public RowViewHolder<Object> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final HolderFactory<?> factory = factories.get(viewType);
        if (factory == null) {
            throw new IllegalStateException("no holder factory for view type " + viewType);
        }
        return (RowViewHolder<Object>) factory.createHolder();
    }

    @Override
    public void onBindViewHolder(final RowViewHolder<Object> holder, final int position) {
        holder.bind(items.elements.get(position));
    }

    @Override
    public void onViewRecycled(final RowViewHolder<Object> holder) {
        holder.unbind();
    }

    /** The adapter's items; update (or replaceAll) replaces them all, addAll appends (the caller notifies the adapter). */
    public static final class Items {
        public final List<Object> elements = new ArrayList<>();

        public void update(final List<?> newItems) {
            elements.clear();
            elements.addAll(newItems);
        }

        public ListItem get(final int position) {
            return (ListItem) elements.get(position);
        }

        public void submit(final List<?> newItems) {
            update(newItems);
        }

        public void addAll(final List<?> newItems) {
            elements.addAll(newItems);
        }

        public void replaceAll(final List<?> newItems) {
            update(newItems);
        }
    }
}
