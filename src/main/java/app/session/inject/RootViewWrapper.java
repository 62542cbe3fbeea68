/*
 * Wraps a root View. The constructor throws on null before the final field is set.
 */
package app.session.inject;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import module.base.ModuleMarker;

public final class RootViewWrapper
  extends ModuleMarker {
  
  public final View root;
  
  public RootViewWrapper(View root) {
    Intrinsics.checkNotNullParameter(root, "root");
    this.root = root;
  }
}
