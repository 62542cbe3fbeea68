package app.ui.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list screen's binding: the RecyclerView that RecyclerViewProvider hands on.
 */
public abstract class AdapterBinding extends AbstractViewBinding {

    public final RecyclerView recyclerView;

    public AdapterBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
