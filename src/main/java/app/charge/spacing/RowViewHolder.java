/*
 * Generic RecyclerView holder whose bind and unbind both do nothing by default. Subclasses
 * override only the ones they need.
 */
package app.charge.spacing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowViewHolder<ITEM> extends RecyclerView.ViewHolder {
    public RowViewHolder(View view) {
        super(view);
    }

    public void bind(ITEM item) {
    }

    public void unbind() {
    }
}
