/*
 * Provides the frameLayout FrameLayout from the ContentHolder's binding and reads it afresh on
 * each call.
 */
package app.session.inject;

import android.widget.FrameLayout;

public final class ProvideFrameLayoutFactory implements javax.inject.Provider {
    public final ContentHolder holder;

    public ProvideFrameLayoutFactory(ContentHolder contentHolder) {
        this.holder = contentHolder;
    }

    @Override
    public FrameLayout get() {
        // If the binding itself is null, this line throws before the null check is reached.
        FrameLayout frameLayout = holder.binding.frameLayout;
        if (frameLayout != null) {
            return frameLayout;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
