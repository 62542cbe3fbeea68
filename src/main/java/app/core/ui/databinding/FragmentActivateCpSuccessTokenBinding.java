/*
 * Looks up the done and close buttons by id in the root view and sets the done label from the
 * string resources at once, so the text is in place before any view model arrives. The view model
 * is only stored for the sheet to read.
 */
package app.core.ui.databinding;

import android.view.View;

import app.activation.viewmodel.ActivateCpViewModel;
import app.ui.bindings.AbstractViewBinding;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcLinkButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * The activation success sheet's views: done (primary) and close (secondary).
 */
public class FragmentActivateCpSuccessTokenBinding extends AbstractViewBinding {

    public final HcPrimaryButtonView primaryButton;
    public final HcLinkButtonView secondaryButton;
    public ActivateCpViewModel viewModel;

    public FragmentActivateCpSuccessTokenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        primaryButton = root.findViewById(R.id.primary_button);
        secondaryButton = root.findViewById(R.id.secondary_button);
        // Set in the constructor, so a later setTextButton call from the sheet replaces this
        // label.
        primaryButton.setTextButton(root.getResources().getString(R.string.hc_cp_activated_done));
    }

    public void setViewModel(ActivateCpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
