/*
 * Click listener that closes the scan screen; no result is set, so a caller waiting for one
 * receives RESULT_CANCELED.
 */
package app.flow.handlers;

import android.view.View;

import com.brinobex.presentation.mobile.activity.ScanChargeCardActivity;

public final class ScanCloseClickListener implements View.OnClickListener {
  public final ScanChargeCardActivity activity;

  public ScanCloseClickListener(ScanChargeCardActivity scanChargeCardActivity) {
    this.activity = scanChargeCardActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
