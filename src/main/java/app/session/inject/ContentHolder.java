/*
 * Holds a ContentBinding whose screen and toolbar fields ContentRelayProvider and
 * ContentToolbarProvider supply.
 */
package app.session.inject;

import android.os.Bundle;

import app.ui.bindings.ContentBinding;

import module.base.ModuleMarker;

public class ContentHolder
  extends ModuleMarker {
  
  public final ContentBinding binding;
  
  public ContentHolder(ContentBinding binding,
                       Bundle savedInstanceState) {
    this.binding = binding;
  }
}
