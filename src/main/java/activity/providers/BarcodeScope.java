/*
 * Carries the BarcodeCaptureActivity and BarcodeHelper that BarcodeProvider and
 * BarcodeSessionFactory read, with both references set once in the constructor.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.BarcodeCaptureActivity;

import app.ui.bindings.BarcodeHelper;
import module.base.ModuleBase;

public class BarcodeScope extends ModuleBase {

  public final BarcodeCaptureActivity barcodeActivity;

  public final BarcodeHelper helper;

  public BarcodeScope(BarcodeCaptureActivity barcodeActivity, BarcodeHelper helper) {
    this.barcodeActivity = barcodeActivity;
    this.helper = helper;
  }
}
