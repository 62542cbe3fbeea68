/*
 * Dialog button listener that pushes Unit.INSTANCE into its relay on each click, ignoring which
 * button index was passed.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;

public final class UnitClickListener implements DialogInterface.OnClickListener {
  public final PublishRelay<Unit> relay;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.relay.accept(Unit.INSTANCE);
  }

  public UnitClickListener(PublishRelay<Unit> relay) {
    this.relay = relay;
  }
}
