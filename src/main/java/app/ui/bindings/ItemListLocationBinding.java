package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_list_location: a charge location row with its name, address and navigate
 * action.
 */
public class ItemListLocationBinding extends AbstractViewBinding {

    public final TextView name;

    public final TextView address;

    public final TextView navigate;

    public ItemListLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.name = root.findViewById(R.id.name);
        this.address = root.findViewById(R.id.address);
        this.navigate = root.findViewById(R.id.navigate);
    }
}
