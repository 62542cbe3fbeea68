/*
 * Base for bindings whose content is placed in a banner container frame, which subclasses pass in
 * and this class keeps; no data binding variable is accepted.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a screen whose content goes into a banner container frame.
 */
public abstract class BannerContainerBinding extends ViewDataBinding {

    public final FrameLayout bannerContainer;

    public BannerContainerBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout bannerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // It is false for every id, so setting any variable has no effect.
        return false;
    }
}
