package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;


import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base of the main screen's binding: the bottom navigation and the container that messages show
 * in.
 */
public abstract class MainHelper extends AbstractViewBinding {

    public final BottomNavigationView bottomNavView;

    public final FrameLayout container;

    public MainHelper(Object bindingComponent, View root, int localFieldCount,
            BottomNavigationView bottomNavView, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavView = bottomNavView;
        this.container = container;
    }
}
