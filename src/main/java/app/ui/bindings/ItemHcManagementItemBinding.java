package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.brinobex.home_charging.R;

import app.ui.items.ManagementItem;

/**
 * Binding of item_hc_management_item: a management row's title, subtitle and icon, shown again
 * whenever the item changes; its container takes the taps.
 */
public class ItemHcManagementItemBinding extends AbstractViewBinding {

    public final View container;
    public final TextView txtTitle;
    public final TextView txtSubtitle;
    public final ImageView icon;
    public ManagementItem mItem;

    private final Observable.OnPropertyChangedCallback itemChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            show();
        }
    };

    public ItemHcManagementItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.txtTitle = root.findViewById(R.id.txt_title);
        this.txtSubtitle = root.findViewById(R.id.txt_subtitle);
        this.icon = root.findViewById(R.id.icon);
    }

    public void setItem(ManagementItem item) {
        if (mItem != null) {
            mItem.removeOnPropertyChangedCallback(itemChanged);
        }
        mItem = item;
        item.addOnPropertyChangedCallback(itemChanged);
        show();
    }

    private void show() {
        txtSubtitle.setText(mItem.subtitle);
        txtSubtitle.setVisibility(mItem.subtitle == null ? View.GONE : View.VISIBLE);
        icon.setImageResource(mItem.iconRes);
    }
}
