/*
 * Drives drag-to-reorder through ItemTouchHelper. Rows can only be dragged up or down, and swiping
 * is off. Each move over another row goes to the adapter's onItemMove, and the adapter's
 * onItemSelected gets the row's view when a drag starts and again when the row is released.
 */
package app.charge.spacing.list.touch.reorder;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the rows of a vertical list be dragged up and down after a long press, and hands each move
 * to the adapter. Rows are not swiped away.
 */
public class ReorderCallback extends ItemTouchHelper.Callback {

    private final ReorderableAdapter adapter;

    public ReorderCallback(ReorderableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are zero, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        // The adapter's result tells ItemTouchHelper whether the move happened; ListAdapter
        // returns false for equal or negative positions, such as -1 while a row has no adapter
        // position.
        return adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            adapter.onItemSelected(viewHolder.itemView);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // clearView runs once the drop or cancel has finished, so this second call marks the end
        // of the drag.
        super.clearView(recyclerView, viewHolder);
        adapter.onItemSelected(viewHolder.itemView);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
