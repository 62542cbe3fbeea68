package app.ui.bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The More tab's layout as its fragment and injector module (BindingHolder) use it: the top bar
 * and the list of menu rows.
 */
public abstract class HcMoreBinding extends AbstractViewBinding {

    public final Toolbar appBar;
    public final RecyclerView list;

    public HcMoreBinding(Object bindingComponent, View root, Toolbar appBar, RecyclerView list) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.list = list;
    }
}
