package app.calmelio.ui.views;

import app.chargepoint.home.HcChargeTokensViewModel;

/**
 * The charge tokens tab's view: shows each state of the tokens view model.
 */
public interface HcChargeTokensView {

    void render(HcChargeTokensViewModel.ChargeTokensState chargeTokensState);
}
