package app.ui.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;

/**
 * Base of the binding of item_connectors: the grid of a group's connectors.
 */
public abstract class ConnectorsBinding extends AbstractViewBinding {

    public final RecyclerView connectors;

    public ConnectorsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.connectors = root.findViewById(R.id.connectors);
    }
}
