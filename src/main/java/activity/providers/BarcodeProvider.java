/*
 * Returns the BarcodeCaptureActivity held by a BarcodeScope each time get is called, reading the
 * field again each time and creating nothing new.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.BarcodeCaptureActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class BarcodeProvider implements Provider {
  public final BarcodeScope owner;

  public BarcodeProvider(BarcodeScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    BarcodeCaptureActivity barcodeActivity = owner.barcodeActivity;
    // A null activity fails here with NullPointerException instead of being handed out.
    Objects.requireNonNull(barcodeActivity, "Cannot return null from a non-@Nullable @Provides method");
    return barcodeActivity;
  }
}
