/*
 * Pulls the detailLayout FrameLayout out of the ContentHolder's binding on every call, without
 * caching it.
 */
package app.session.inject;

import android.widget.FrameLayout;

public final class ProvideDetailLayoutFactory implements javax.inject.Provider {
    public final ContentHolder holder;

    public ProvideDetailLayoutFactory(ContentHolder contentHolder) {
        this.holder = contentHolder;
    }

    @Override
    public FrameLayout get() {
        // A null binding throws at this field access, before the explicit null check below.
        FrameLayout frameLayout = holder.binding.detailLayout;
        if (frameLayout != null) {
            return frameLayout;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
