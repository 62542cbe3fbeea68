/*
 * Builds each row by inflating item_connector into a new ConnectorItem.ViewHolder and binding the
 * connector at that position, so the row count always equals the connectors list size.
 */
package app.charge.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.ConnectorItem;

/**
 * The connector tiles of a ConnectorsGroup, one ConnectorItem row (item_connector) each.
 */
public final class ConnectorsAdapter extends RecyclerView.Adapter<ConnectorItem.ViewHolder> {

    /**
     * Callers change this list directly, and that alone does not notify the adapter, so they must
     * call a notify method afterwards.
     */
    public final List<ConnectorItem> connectors = new ArrayList<>();

    @Override
    public ConnectorItem.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is unused
        // since there is one kind of row.
        return new ConnectorItem.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connector, parent, false));
    }

    @Override
    public void onBindViewHolder(ConnectorItem.ViewHolder holder, int position) {
        holder.bind(connectors.get(position));
    }

    @Override
    public int getItemCount() {
        return connectors.size();
    }
}
