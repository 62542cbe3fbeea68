package app.ui.bindings;

import android.view.View;

import app.ui.items.LineMenuItem;

/**
 * A divider row as LineMenuItem's holder binds it; the line shows nothing of its item.
 */
public abstract class HcLineMenuItemBinding extends AbstractViewBinding {

    public LineMenuItem item;

    public HcLineMenuItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setItem(LineMenuItem item) {
        this.item = item;
    }
}
