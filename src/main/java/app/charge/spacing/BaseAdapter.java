/*
 * RecyclerView adapter base that adds one abstract method, getItem, returning the VM item at a
 * position.
 */
package app.charge.spacing;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<VM, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract VM getItem(int i);
}
