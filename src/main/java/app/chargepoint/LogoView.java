package app.chargepoint;

import app.state.logo.LogoState;

/**
 * Shows the cobrand's logo, or hides it.
 */
public interface LogoView {

    void renderLogo(LogoState value);
}
