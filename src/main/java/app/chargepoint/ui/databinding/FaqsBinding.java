package app.chargepoint.ui.databinding;

import android.view.View;

import com.brinobex.home_charging.R;
import com.charging.app.databinding.LegalListBinding;

/**
 * The FAQ and legal list within the FAQ screen's layout.
 */
public class FaqsBinding extends LegalListBinding {

    public FaqsBinding(View root) {
        super(root, root.findViewById(R.id.list));
    }
}
