/*
 * Handles a scanned card number on the scan screen. For a non-empty value it resets the screen for
 * a retry, turns the barcode processor off, and opens the add-card screen for a result, passing
 * the number and the alarm request code.
 */
package app.flow.handlers;

import android.content.Intent;

import app.barcode.overlay.BarcodeProcessor;

import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;
import com.brinobex.presentation.mobile.activity.ScanChargeCardActivity;

public final class CardScannedObserver<T> implements androidx.lifecycle.Observer {
  public final ScanChargeCardActivity activity;

  public CardScannedObserver(ScanChargeCardActivity scanChargeCardActivity) {
    this.activity = scanChargeCardActivity;
  }

  @Override
  public void onChanged(Object o) {
    String str = (String) o;
    // Null and empty strings are ignored, so a cleared value does not reopen the add-card screen.
    if (str != null && str.length() != 0) {
      ScanChargeCardActivity.getScreen(this.activity).onRetry();
      ScanChargeCardActivity scanChargeCardActivity = this.activity;
      BarcodeProcessor barcodeProcessor = scanChargeCardActivity.barcodeProcessor;
      // A missing processor is skipped; the add-card screen is still launched below.
      if (barcodeProcessor != null) {
        barcodeProcessor.enabled = false;
      }
      int requestCode = scanChargeCardActivity.alarmRequestCode();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanChargeCardActivity, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "cardScanned");
      // The alarm request code is passed as an extra next to the card number. The result comes
      // back under ScanChargeCardActivity.ADD_CARD.
      Intent intent = new Intent(scanChargeCardActivity, AddChargeCardActivity.class).putExtra("card_scanned", str)
          .putExtra("extra_request_code", requestCode);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, AddCharg\u2026T_CODE, alarmRequestCode)");
      // Goes through BaseThemedActivity.startActivityForResult, so the screen opens only if the
      // intent resolves.
      scanChargeCardActivity.startActivityForResult(intent, ScanChargeCardActivity.ADD_CARD);
    }
  }
}
