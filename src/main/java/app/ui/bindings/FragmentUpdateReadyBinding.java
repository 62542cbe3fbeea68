/*
 * Binds the update-ready layout and exposes its download button for the fragment to attach the
 * download action.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * Binding of fragment_update_ready: the download button.
 */
public class FragmentUpdateReadyBinding extends AbstractViewBinding {

    public final HcPrimaryButtonView btnDownload;

    public FragmentUpdateReadyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The lookup returns null if btn_download is missing, and then the public field is null.
        this.btnDownload = root.findViewById(R.id.btn_download);
    }
}
