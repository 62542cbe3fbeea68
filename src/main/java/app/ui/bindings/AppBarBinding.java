package app.ui.bindings;

import android.view.View;

/**
 * Binding of an included view_app_bar, as the layouts that host it see it.
 */
public abstract class AppBarBinding extends AbstractViewBinding {

    public AppBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
