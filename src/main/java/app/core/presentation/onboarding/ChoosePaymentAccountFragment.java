/*
 * Shows the payment step of the add-card flow, with its state held in the activity's
 * ChargeCardsRegistrar. The registrar's paymentAccounts LiveData drives both the list and the
 * activate switch. Row selections and add-row clicks come from streams on the holder classes; they
 * are subscribed while the view lives and cleared in onDestroyView. On each resume after the
 * first, the accounts are fetched again and written into the same LiveData, so the one observer
 * re-renders them.
 */
package app.core.presentation.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;

import java.util.List;

import app.account.flow.ChargeCardsRegistrar;
import app.charge.holders.PaymentAccountHolder;
import app.chargepoint.domain.model.PaymentAccount;
import app.chargepoint.domain.model.PaymentAccountId;
import app.chargepoint.presentation.mobile.recycler.holders.AddPaymentAccountHolder;
import app.chargepoint.presentation.mobile.recycler.items.PaymentAccountItem;
import app.chargepoint.presentation.view.PaymentAccountsContract;
import app.chargepoint.section.DeselectOthersConsumer;
import app.chargepoint.section.PaymentAccountsView;
import app.ext.SubscribeBy;
import app.ui.items.SwitchViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The add-card flow's payment step (fragment_select_payment_account): the account's payment
 * accounts in the PaymentAccountsView, the selected one marked (the backend's, else
 * the first); a tapped one is selected and the others deselect; activate registers the card with
 * the selected one. The add row opens the payment accounts screen, and on coming back the accounts
 * are read again.
 */
public class ChoosePaymentAccountFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private PaymentAccountsView accountsView;
    /**
     * This is false until the first onResume, so the initial resume does not fetch. Later resumes,
     * such as coming back from another screen, do fetch.
     */
    private boolean resumed;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_payment_account, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ChargeCardsRegistrar registrar = registrar();
        accountsView = new PaymentAccountsView(view);
        final SwitchViewModel activate = new SwitchViewModel(getString(R.string.add_card_activate), false);
        accountsView.viewModel = activate;
        accountsView.confirmRegisterBinding.setViewModel(activate);
        registrar.paymentAccounts.observe(getViewLifecycleOwner(), accounts -> {
            // An empty list renders Empty and disables activate. Otherwise Loaded marks
            // selectedId's account: for [A, B with selected set] B is marked, and for [A, B] with
            // neither flagged A is.
            accountsView.render(accounts.isEmpty() ? new PaymentAccountsContract.State.Empty()
                    : new PaymentAccountsContract.State.Loaded(accounts, selectedId(accounts)));
            if (accounts.isEmpty()) activate.disable(); else activate.enable();
        });
        // These are cleared in onDestroyView so the streams stop holding this view's accountsView
        // once it is gone.
        disposables.add(PaymentAccountHolder.selections.subscribe(new DeselectOthersConsumer<>(accountsView)));
        disposables.add(AddPaymentAccountHolder.clicks.subscribe(any -> registrar.addPaymentAccount()));
        accountsView.confirmRegisterBinding.action.setOnClickListener(v -> {
            // The choice is read from the view's rows rather than the accounts' own flags, so a
            // tapped choice counts. If no row is selected, the tap does nothing.
            final PaymentAccount selected = selected(registrar.paymentAccounts.getValue());
            if (selected != null) registrar.activate(selected);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            final ChargeCardsRegistrar registrar = registrar();
            // The result is set on paymentAccounts on the registrar's ui scheduler, which fires
            // the observer from onViewCreated. A failure renders Error and leaves the LiveData as
            // it was.
            disposables.add(SubscribeBy.single(registrar.registrationRepository.paymentAccounts().subscribeOn(registrar.io).observeOn(registrar.ui), accounts -> {
                registrar.paymentAccounts.setValue(accounts);
                return kotlin.Unit.INSTANCE;
            }, error -> {
                accountsView.render(new PaymentAccountsContract.State.Error());
                return kotlin.Unit.INSTANCE;
            }));
        }
        resumed = true;
    }

    @Override
    public void onDestroyView() {
        // Uses clear rather than dispose so the composite still accepts subscriptions if the view
        // is created again.
        disposables.clear();
        super.onDestroyView();
    }

    private ChargeCardsRegistrar registrar() {
        return AddChargeCardActivity.getRegistrar((AddChargeCardActivity) requireActivity());
    }

    private static PaymentAccountId selectedId(final List<PaymentAccount> accounts) {
        for (final PaymentAccount account : accounts) {
            if (account.selected) return account.id;
        }
        // Reached only with a non-empty list, because the observer checks for empty first; get(0)
        // would throw on an empty list.
        return accounts.get(0).id;
    }

    /** The account whose row is selected now. */
    private PaymentAccount selected(final List<PaymentAccount> accounts) {
        // A null LiveData value counts as no accounts and gives null.
        for (final PaymentAccount account : accounts == null ? java.util.Collections.<PaymentAccount>emptyList() : accounts) {
            final PaymentAccountItem item = accountsView.selectionMap.get(account.id);
            if (item != null && item.selected) return account;
        }
        return null;
    }
}
