/*
 * Renders the screen logo through ScreenBinding. A Shown state with a known branding sets the
 * matching drawable and turns the logo on, Hidden turns it off, and refresh goes back to Hidden.
 * Seven branding types have drawables. Any other branding, or a state that is neither Shown nor
 * Hidden, changes nothing.
 */
package app.chargepoint.section;

import app.ui.bindings.ScreenBinding;
import app.chargepoint.LogoView;
import app.ui.events.Refreshable;
import app.domain.model.Branding;
import app.state.logo.LogoState;

import com.brinobex.home_charging.R;

import kotlin.jvm.internal.Intrinsics;

public final class LogoBinder implements LogoView, Refreshable {

  public final ScreenBinding binding;

  @Override
  public void renderLogo(LogoState value) {
    if (value instanceof LogoState.Shown) {
      Branding branding = ((LogoState.Shown) value).branding;
      // Brandings without a logo of their own leave the view unchanged
      Integer logoRes;
      if (branding instanceof Branding.FuelStation) {
        logoRes = R.drawable.ic_logo_total;
      } else if (branding instanceof Branding.FuelCard) {
        logoRes = R.drawable.ic_logo_uta;
      } else if (branding instanceof Branding.CarMaker) {
        logoRes = R.drawable.ic_ford_logo;
      } else if (branding instanceof Branding.FleetLease) {
        logoRes = R.drawable.ic_arval_and_nm_logos;
      } else if (branding instanceof Branding.HomeEnergy) {
        logoRes = R.drawable.ic_sonnen_logo;
      } else if (branding instanceof Branding.CarLease) {
        logoRes = R.drawable.ic_athlon_logo;
      } else if (branding instanceof Branding.LeaseCompany) {
        logoRes = R.drawable.ic_lease_plan_logo;
      } else {
        logoRes = null;
      }
      // Both the logo and its flag stay untouched, so an earlier logo remains on screen.
      if (logoRes == null) {
        return;
      }
      int logoResId = logoRes.intValue();
      // The logo resource is set before showLogo is raised.
      binding.setLogo(Integer.valueOf(logoResId));
      binding.setShowLogo(Boolean.TRUE);
    } else if (!Intrinsics.areEqual(value, LogoState.Hidden.INSTANCE)) {
      return;
    } else {
      // Only the flag changes; the last logo resource stays set in the binding.
      binding.setShowLogo(Boolean.FALSE);
    }
  }

  @Override
  public void refresh() {
    renderLogo(LogoState.Hidden.INSTANCE);
  }

  public LogoBinder(ScreenBinding binding) {

    this.binding = binding;
  }
}
