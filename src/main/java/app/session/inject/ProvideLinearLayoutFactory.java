/*
 * Provides the linearLayout LinearLayout from the ContentHolder's binding and reads the field anew
 * on every call.
 */
package app.session.inject;

import android.widget.LinearLayout;

public final class ProvideLinearLayoutFactory implements javax.inject.Provider {
    public final ContentHolder holder;

    public ProvideLinearLayoutFactory(ContentHolder contentHolder) {
        this.holder = contentHolder;
    }

    @Override
    public LinearLayout get() {
        // A null binding throws on this access, ahead of the explicit check on the layout.
        LinearLayout linearLayout = holder.binding.linearLayout;
        if (linearLayout != null) {
            return linearLayout;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
