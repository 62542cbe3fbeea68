/*
 * Finds the banner's single text view by id when built; the class sets no text, so the banner
 * reads what the layout declares until its holder updates it.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_ble_state_banner: the banner's text.
 */
public class FragmentBleStateBannerBinding extends AbstractViewBinding {

    public final TextView bleStateText;

    public FragmentBleStateBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bleStateText = root.findViewById(R.id.ble_state_text);
    }
}
