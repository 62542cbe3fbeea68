package app.ui.items;

import android.view.View;

import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Single shared listener. It keeps no per-view state, so one instance can serve every view.
     */
    public static final ActionClickListener INSTANCE = new ActionClickListener();

    @Override
    public final void onClick(View view) {
        // The view holder reference is null here, so a click throws a NullPointerException.
        ((ActionItem.ViewHolder) null).clickRelay.accept(Unit.INSTANCE);
    }
}
