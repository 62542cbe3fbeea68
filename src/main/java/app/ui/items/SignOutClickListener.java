/*
 * Click listener that pushes one Unit into its SignOutItem's relay for each click, which reaches
 * every subscriber of that item's clicks.
 */
package app.ui.items;

import android.view.View;

import kotlin.Unit;

public final class SignOutClickListener implements android.view.View.OnClickListener {
    public final SignOutItem owner;

    @Override
    public final void onClick(View view) {
        this.owner.relay.accept(Unit.INSTANCE);
    }

    public SignOutClickListener(SignOutItem signOutItem) {
        this.owner = signOutItem;
    }
}
