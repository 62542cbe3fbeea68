/*
 * Holds a ChargeCardListFragment and the view that getView() returned at construction time, so
 * later changes to the fragment's view are not reflected.
 */
package app.session.inject;

import android.view.View;

import com.brinobex.presentation.mobile.fragment.ChargeCardListFragment;

import module.base.ModuleMarker;

public class ChargeCardHolder
  extends ModuleMarker {

  public final ChargeCardListFragment fragment;
  public final View view;
  
  public ChargeCardHolder(ChargeCardListFragment fragment) {
    this.fragment = fragment;
    this.view = fragment.getView();
  }
}
