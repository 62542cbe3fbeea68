/*
 * Wraps a View for ContentViewProvider. The constructor throws on null before the final field is
 * assigned.
 */
package app.session.inject;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import module.base.ModuleMarker;

public final class ContentViewWrapper
  extends ModuleMarker {
  
  public final View view;
  
  public ContentViewWrapper(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }
}
