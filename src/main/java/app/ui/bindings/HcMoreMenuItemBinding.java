package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.items.MoreMenuItem;

/**
 * A More menu row as MoreMenuItem's holder binds it: its title, its icon and its root, which
 * takes the taps.
 */
public abstract class HcMoreMenuItemBinding extends AbstractViewBinding {

    public final View root;
    public final TextView txtTitle;
    public final ImageView icon;
    public MoreMenuItem item;

    public HcMoreMenuItemBinding(Object bindingComponent, View root, TextView txtTitle, ImageView icon) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.txtTitle = txtTitle;
        this.icon = icon;
    }

    public void setItem(MoreMenuItem item) {
        this.item = item;
        root.setAlpha(item.alpha);
    }
}
