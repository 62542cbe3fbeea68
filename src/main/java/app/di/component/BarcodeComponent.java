/*
 * Declares injection into the barcode capture activity, with a Builder typed as a
 * ModuleComponentBuilder over this component and BindingsHolder.
 */
package app.di.component;

import builder.ModuleComponentBuilder;
import com.brinobex.presentation.mobile.activity.BarcodeCaptureActivity;
import shared.app.di.module.presentation.activity.BindingsHolder;

public interface BarcodeComponent {

    void inject(BarcodeCaptureActivity activity);

    interface Builder extends ModuleComponentBuilder<BarcodeComponent, BindingsHolder> {
    }
}
