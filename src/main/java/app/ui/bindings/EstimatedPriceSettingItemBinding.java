package app.ui.bindings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.ui.items.SettingRowItem;

/**
 * Binding of a checkable settings row: the row's title on its switch, its subtitle under it; each
 * change of the switch goes to the item's changes.
 */
public class EstimatedPriceSettingItemBinding extends AbstractViewBinding {
    public final Switch toggle;
    public final TextView subtitle;
    public SettingRowItem item;

    public EstimatedPriceSettingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toggle = root.findViewById(R.id.setting_row_switch);
        this.subtitle = root.findViewById(R.id.setting_row_subtitle);
    }

    public void setItem(SettingRowItem item) {
        this.item = item;
        toggle.setOnCheckedChangeListener(null);
        toggle.setText(item.title);
        toggle.setChecked(item.checked);
        subtitle.setText(item.subtitle);
        toggle.setOnCheckedChangeListener((button, checked) -> item.changes.accept(checked));
    }
}
