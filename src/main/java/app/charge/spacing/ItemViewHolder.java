/*
 * RecyclerView holder base for RowItem rows. Subclasses must implement bind, and unbind does
 * nothing unless overridden.
 */
package app.charge.spacing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<ITEM extends RowItem> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ITEM item);

    public void unbind() {
    }
}
