/*
 * The constructor's only work is a null check on the BleConnectCpBinding argument, which throws if
 * it is null.
 */
package app.session.inject;

import app.ui.bindings.BleConnectCpBinding;

import kotlin.jvm.internal.Intrinsics;

import module.base.ModuleMarker;

public final class ViewBinder
  extends ModuleMarker {
  
  public ViewBinder(BleConnectCpBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
  }
}
