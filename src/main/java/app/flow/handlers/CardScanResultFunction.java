/*
 * Kotlin one-argument function that passes a message string to the scan screen's ScreenContract
 * and returns Unit.
 */
package app.flow.handlers;

import com.brinobex.presentation.mobile.activity.ScanChargeCardActivity;

import app.account.flow.ScreenContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardScanResultFunction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<String, Unit> {
  public final ScanChargeCardActivity activity;

  @Override
  public Unit invoke(String str) {
    ScreenContract screen = ScanChargeCardActivity.getScreen(this.activity);
    // A null string throws NullPointerException here, before the screen is reached.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "it");
    screen.showMessage(str);
    return Unit.INSTANCE;
  }

  public CardScanResultFunction(ScanChargeCardActivity scanChargeCardActivity) {
    super(1);
    this.activity = scanChargeCardActivity;
  }
}
