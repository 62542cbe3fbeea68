package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.ui.bindings.HcFaqLegalBinding;

/**
 * Binding of fragment_hc_faq_legal: the top bar and the FAQ and legal list.
 */
public class FragmentHcFaqLegalBinding extends HcFaqLegalBinding {

    public FragmentHcFaqLegalBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
