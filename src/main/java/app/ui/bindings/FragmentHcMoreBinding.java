package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_hc_more: the top bar and the menu list.
 */
public class FragmentHcMoreBinding extends HcMoreBinding {

    public FragmentHcMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.app_bar), root.findViewById(R.id.list));
    }
}
