package com.brinobex.presentation.common.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.charge.spacing.ItemList;

/**
 * A RecyclerView adapter whose rows are the items of itemList; subclasses create and bind the rows.
 */
public abstract class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ItemList itemList = new ItemList();

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
