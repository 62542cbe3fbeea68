/*
 * Base for a layout with an HcPrimaryButtonView inside a LinearLayout container. The subclass
 * passes in the mapped views, and the button and container are kept as final fields.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.ui_components.views.HcPrimaryButtonView;

public abstract class PrimaryButtonLayoutBinding extends ViewDataBinding {

    public final LinearLayout buttonContainer;
    public final HcPrimaryButtonView primaryButton;

    public PrimaryButtonLayoutBinding(Object obj, View view, int i, HcPrimaryButtonView hcPrimaryButtonView,
            ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.primaryButton = hcPrimaryButtonView;
        this.buttonContainer = linearLayout;
    }
}
