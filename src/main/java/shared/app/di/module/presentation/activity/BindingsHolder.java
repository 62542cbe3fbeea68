package shared.app.di.module.presentation.activity;

import activity.providers.BarcodeScope;
import com.brinobex.presentation.mobile.activity.BarcodeCaptureActivity;
import shared.app.util.databinding.BarcodeCaptureBinding;

/**
 * The screen module of BarcodeCaptureActivity: the BarcodeScope (activity and its binding) that
 * BarcodeProvider and BarcodeSessionFactory read.
 */
public class BindingsHolder extends BarcodeScope {

    public BindingsHolder(final BarcodeCaptureActivity activity, final BarcodeCaptureBinding binding) {
        super(activity, binding);
    }
}
