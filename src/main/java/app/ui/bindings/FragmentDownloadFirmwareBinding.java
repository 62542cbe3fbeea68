/*
 * Exposes the firmware download screen's toolbar, message text, linear progress indicator and
 * install button, each found once by id in the constructor. The class sets no progress, text or
 * click listener itself; all four stay as the layout declares them until their holder updates
 * them.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of fragment_download_firmware: toolbar, message, progress bar and the install button.
 */
public class FragmentDownloadFirmwareBinding extends AbstractViewBinding {

    public final Toolbar appBar;
    public final TextView txtMessage;
    public final LinearProgressIndicator progressBar;
    public final HcPrimaryButtonView btnStartInstall;

    public FragmentDownloadFirmwareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.appBar = root.findViewById(R.id.appBar);
        this.txtMessage = root.findViewById(R.id.txt_message);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.btnStartInstall = root.findViewById(R.id.btn_start_install);
    }
}
