/*
 * Supplies a new ActionButtonsView on each get call. It takes one value from each of six providers
 * and passes them in constructor order: fragment, container, pre-start dialogs, operator-support
 * handler, third-party error source and info source. Nothing is cached, so two get calls give two
 * views, each inflating its own buttons into the container the provider returns.
 */
package app.chargepoint.section;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.ui.dialog.ChargeDialogsImpl;
import app.ui.dialog.ErrorDialogSourceImpl;
import app.ui.dialog.InfoDialogSourceImpl;
import app.ui.dialog.SupportCallHandler;

import javax.inject.Provider;

public final class ActionViewFactory implements Provider {
    /**
     * The providers are read only inside get, never in the constructor, so each lookup happens
     * when a view is requested.
     */
    public final Provider<Fragment> fragmentProvider;
    public final Provider<LinearLayout> containerProvider;
    public final Provider<ChargeDialogsImpl> preStartDelegateProvider;
    public final Provider<SupportCallHandler> callOperatorDelegateProvider;
    public final Provider<ErrorDialogSourceImpl> call3rdPartyDelegateProvider;
    public final Provider<InfoDialogSourceImpl> noActionErrorDelegateProvider;

    @Override
    public Object get() {
        // The raw Provider type makes get return Object, so callers must cast the result to
        // ActionButtonsView.
        return new ActionButtonsView(this.fragmentProvider.get(), this.containerProvider.get(), this.preStartDelegateProvider.get(), this.callOperatorDelegateProvider.get(), this.call3rdPartyDelegateProvider.get(), this.noActionErrorDelegateProvider.get());
    }

    public ActionViewFactory(Provider<Fragment> fragmentProvider, Provider<LinearLayout> containerProvider, Provider<ChargeDialogsImpl> preStartDelegateProvider, Provider<SupportCallHandler> callOperatorDelegateProvider, Provider<ErrorDialogSourceImpl> call3rdPartyDelegateProvider, Provider<InfoDialogSourceImpl> noActionErrorDelegateProvider) {
        this.fragmentProvider = fragmentProvider;
        this.containerProvider = containerProvider;
        this.preStartDelegateProvider = preStartDelegateProvider;
        this.callOperatorDelegateProvider = callOperatorDelegateProvider;
        this.call3rdPartyDelegateProvider = call3rdPartyDelegateProvider;
        this.noActionErrorDelegateProvider = noActionErrorDelegateProvider;
    }

    /**
     * Static helper equal to the constructor, taking the providers in the same order.
     */
    public static ActionViewFactory create(Provider<Fragment> fragmentProvider, Provider<LinearLayout> containerProvider, Provider<ChargeDialogsImpl> preStartDelegateProvider, Provider<SupportCallHandler> callOperatorDelegateProvider, Provider<ErrorDialogSourceImpl> call3rdPartyDelegateProvider, Provider<InfoDialogSourceImpl> noActionErrorDelegateProvider) {
        return new ActionViewFactory(fragmentProvider, containerProvider, preStartDelegateProvider, callOperatorDelegateProvider, call3rdPartyDelegateProvider, noActionErrorDelegateProvider);
    }


}
