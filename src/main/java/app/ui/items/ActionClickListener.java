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
        // Every info label row shares the change relay, so the click does not tell which row sent it.
        InfoLabelItem.ViewHolder.changeRelay.accept(Unit.INSTANCE);
    }
}
