package app.ui.bindings;

import android.view.View;

import app.account.onboarding.FragmentContract;

/**
 * Binding of the home-charging onboarding's intro page (fragment_hc_add_account_carousel_intro);
 * the page itself is its variable, the contract.
 */
public abstract class AddAccountCarouselIntroBinding extends AbstractViewBinding {

    protected FragmentContract mContract;

    public AddAccountCarouselIntroBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public void setContract(FragmentContract contract) {
        this.mContract = contract;
    }
}
