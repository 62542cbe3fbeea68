package app.chargepoint.ui;

import android.view.View;

/**
 * Transfers a click event to the outer scope using a positional index.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    @Override
    public void onClick(View view) {
        // position is fixed at construction, so a moved item needs a new listener or the callback
        // gets the old index.
        callback.onItemClick(position, view);
    }

    public final ClickCallback callback;

    public final int position;

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
