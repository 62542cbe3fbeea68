package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

/**
 * A link row as HcLinkItem's holder binds it: its title and its root, which takes the taps.
 */
public abstract class HcLinkItemBinding extends AbstractViewBinding {

    public final View root;
    public final TextView txtTitle;

    public HcLinkItemBinding(Object bindingComponent, View root, TextView txtTitle) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.txtTitle = txtTitle;
    }
}
