/*
 * A dialog click handler for the my-charge-point fragment. On any button, it asks the shared main
 * view model to select the cards tab.
 */
package app.calmelio.ui.listeners;

import android.content.DialogInterface;

import app.chargepoint.home.HcMainViewModel;

import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

public final class MyChargePointRetryListener implements DialogInterface.OnClickListener {
    public final HCMyChargePointFragment fragment;

    public MyChargePointRetryListener(HCMyChargePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HCMyChargePointFragment.getSharedViewModel(fragment).selectTab(HcMainViewModel.HcTab.CardsTab.INSTANCE);
    }
}
