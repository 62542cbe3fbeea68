package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A content screen: its included screen and toolbar bindings, its detail and frame layouts and its
 * linear layout, as ContentHolder's providers hand them on.
 */
public abstract class ContentBinding extends AbstractViewBinding {

    public final ScreenBinding screen;

    public final ToolbarBinding toolbar;

    public final FrameLayout detailLayout;

    public final FrameLayout frameLayout;

    public final LinearLayout linearLayout;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount, ScreenBinding screen, ToolbarBinding toolbar,
                          FrameLayout detailLayout, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.screen = screen;
        this.toolbar = toolbar;
        this.detailLayout = detailLayout;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }
}
