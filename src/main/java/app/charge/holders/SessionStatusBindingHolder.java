/*
 * Data-binding row for SessionStatusItem. The constructor attaches a SessionStatusBinding to the
 * given view, and bind passes the item to it so the layout's binding expressions fill the views.
 * The nested Factory creates a holder for each view it is handed.
 */
package app.charge.holders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.ViewHolderFactory;
import app.cardinput.SessionStatusItem;
import app.ui.bindings.SessionStatusBinding;

public final class SessionStatusBindingHolder extends ItemViewHolder<SessionStatusItem> {
    public final SessionStatusBinding binding;

    @Override
    public void bind(SessionStatusItem item) {
        this.binding.setItem(item);
    }


    public SessionStatusBindingHolder(View androidView) {
        super(androidView);
        ViewDataBinding viewBinding = androidx.databinding.DataBindingUtil.bind(androidView);
        // A null binding fails here with an NPE, so a constructed holder always has a binding.
        if (viewBinding == null) {
            throw new NullPointerException();
        }

        this.binding = ((SessionStatusBinding) viewBinding);
    }


    @SuppressWarnings("NestedClass")
    public static final class Factory implements ViewHolderFactory<SessionStatusItem> {
        public Factory() {
        }

        @Override
        public ItemViewHolder<SessionStatusItem> createHolder(View androidView) {
            return new SessionStatusBindingHolder(androidView);
        }

    }

}
