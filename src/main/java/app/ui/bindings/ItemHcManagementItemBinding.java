/*
 * Shows a ManagementItem in a row. setItem stores the item, then ObservedItemBinding.watch
 * subscribes to it and calls show, which copies the subtitle and icon into the views. show runs
 * again each time the item reports a change.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.ui.items.ManagementItem;

/**
 * Binding of item_hc_management_item: a management row's title, subtitle and icon, shown again
 * whenever the item changes; its container takes the taps.
 */
public class ItemHcManagementItemBinding extends ObservedItemBinding {

    public final View container;
    public final TextView txtTitle;
    public final TextView txtSubtitle;
    public final ImageView icon;
    public ManagementItem mItem;

    public ItemHcManagementItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.container = root.findViewById(R.id.container);
        this.txtTitle = root.findViewById(R.id.txt_title);
        this.txtSubtitle = root.findViewById(R.id.txt_subtitle);
        this.icon = root.findViewById(R.id.icon);
    }

    public void setItem(ManagementItem item) {
        // Must be stored before watch is called, because watch calls show at once and show reads
        // this field.
        mItem = item;
        watch(item);
    }

    @Override
    protected void show() {
        txtSubtitle.setText(mItem.subtitle);
        // A null subtitle removes the subtitle view from the layout (GONE) rather than leaving an
        // empty line.
        txtSubtitle.setVisibility(mItem.subtitle == null ? View.GONE : View.VISIBLE);
        icon.setImageResource(mItem.iconRes);
    }
}
