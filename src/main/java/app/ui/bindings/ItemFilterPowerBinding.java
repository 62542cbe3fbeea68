package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.SeekBarDiscreteView;

/**
 * Binding of item_filter_power: the chosen minimum power and the bar that picks its level, the
 * connector type switches and the two flag switches.
 */
public class ItemFilterPowerBinding extends AbstractViewBinding {
    public final TextView value;
    public final SeekBarDiscreteView seekBar;
    public final LinearLayout connectors;
    public final Switch startStop;
    public final Switch card;

    public ItemFilterPowerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.value = root.findViewById(R.id.filter_power_value);
        this.seekBar = root.findViewById(R.id.filter_power_seek);
        this.connectors = root.findViewById(R.id.filter_connectors);
        this.startStop = root.findViewById(R.id.filter_start_stop);
        this.card = root.findViewById(R.id.filter_card);
    }
}
