/*
 * Base for bindings with an included HeaderBinding, kept as the final header field, plus a
 * registerChargeCard binding that is null until something assigns it.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderContainerBinding extends ViewDataBinding {

    public final HeaderBinding header;

    /** The register action, where the layout has one (view_no_charge_cards). */
    public RegisterChargeCardBinding registerChargeCard;

    public HeaderContainerBinding(Object obj, View view, int i, HeaderBinding headerBinding, TextView textView) {
        super(obj, view, i);
        this.header = headerBinding;
    }
}
