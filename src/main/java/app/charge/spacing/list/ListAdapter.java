package app.charge.spacing.list;

import android.view.View;

import app.charge.spacing.list.touch.reorder.ReorderableAdapter;
import app.ui.widget.adapter.LocationAdapter;
import app.ui.widget.item.LocationRow;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Collections;

/**
 * Location rows that the user can drag to another position. A drag emits the dragged row's view on
 * itemSelectedEvents when it starts and again when it is dropped.
 */
public class ListAdapter extends LocationAdapter implements ReorderableAdapter {

    public final PublishRelay<LocationRow> clickEvents = clicks;

    public final PublishRelay<LocationRow> navigateClickEvents = navigateClicks;

    public final PublishRelay<View> itemSelectedEvents = PublishRelay.create();

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition == toPosition) {
            return false;
        }
        rows.add(toPosition, rows.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemSelected(View view) {
        itemSelectedEvents.accept(view);
    }
}
