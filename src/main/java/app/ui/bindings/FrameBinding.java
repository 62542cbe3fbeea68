package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A screen's frame: the layout that ScreenFrameProvider hands on.
 */
public abstract class FrameBinding extends AbstractViewBinding {

    public final FrameLayout layout;

    public FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
    }
}
