/*
 * Drives charge card ordering through LiveData: the constructor starts load, choosing a product
 * fetches the payment accounts, and onOrder sends the chosen product with an account. Each
 * repository call runs on the io scheduler and delivers on ui, which is why the LiveData fields
 * are set with setValue. Every subscription goes into one CompositeDisposable, which onCleared
 * clears. Calls must come in order, because onOrder reads chosenProduct and only onProductChosen
 * sets it.
 */
package app.account.flow;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.domain.cards.CardProduct;
import app.domain.cards.ChargeCardRepository;
import app.chargepoint.domain.model.PaymentAccount;
import app.ext.SubscribeBy;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

/**
 * Ordering a charge card: the products (ShowProducts), the chosen product with the payment account
 * that pays for it (ShowPayment), then the order on the backend (ordered); a failed load is
 * ShowError, a failed order a GeneralError.
 */
public final class ChargeCardViewModel extends AndroidViewModel {

    /**
     * state carries the screen step, while error carries failures of the later steps, so a failed
     * load and a failed order reach the screen through different fields.
     */
    public final MutableLiveData<ChargeCardState> state = new MutableLiveData<>();
    public final MutableLiveData<ChargeCardError> error = new MutableLiveData<>();
    public final MutableLiveData<List<CardProduct>> products = new MutableLiveData<>();
    public final MutableLiveData<CardProduct> chosenProduct = new MutableLiveData<>();
    public final MutableLiveData<List<PaymentAccount>> paymentAccounts = new MutableLiveData<>();
    /** The accepted order's id. */
    public final MutableLiveData<String> ordered = new MutableLiveData<>();
    private final ChargeCardRepository repository;
    private final Scheduler io;
    private final Scheduler ui;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ChargeCardViewModel(final Application application, final ChargeCardRepository repository, final Scheduler io, final Scheduler ui) {
        super(application);
        this.repository = repository;
        this.io = io;
        this.ui = ui;
        // Products are requested as soon as the view model is built.
        load();
    }

    /** The products, again after an error. */
    public void load() {
        // products is set before state turns to ShowProducts, so a screen reacting to ShowProducts
        // already finds the list.
        disposables.add(SubscribeBy.single(repository.products().subscribeOn(io).observeOn(ui), list -> {
            products.setValue(list);
            state.setValue(new ChargeCardState.ShowProducts());
            return Unit.INSTANCE;
        }, failure -> {
            state.setValue(new ChargeCardState.ShowError());
            return Unit.INSTANCE;
        }));
    }

    public void onProductChosen(final CardProduct product) {
        // The product is kept before the payment accounts load, and it stays chosen even if that
        // load fails.
        chosenProduct.setValue(product);
        disposables.add(SubscribeBy.single(repository.paymentAccounts().subscribeOn(io).observeOn(ui), accounts -> {
            paymentAccounts.setValue(accounts);
            state.setValue(new ChargeCardState.ShowPayment());
            return Unit.INSTANCE;
        }, failure -> {
            error.setValue(new ChargeCardError.GeneralError());
            return Unit.INSTANCE;
        }));
    }

    /** Orders the chosen product, paid from the given account. */
    public void onOrder(final PaymentAccount account) {
        // chosenProduct is read when the order is made; without an earlier onProductChosen it
        // holds null, and that is what goes to repository.order.
        disposables.add(SubscribeBy.single(repository.order(chosenProduct.getValue(), account).subscribeOn(io).observeOn(ui), id -> {
            ordered.setValue(id);
            return Unit.INSTANCE;
        }, failure -> {
            error.setValue(new ChargeCardError.GeneralError());
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void onCleared() {
        // clear disposes pending calls but leaves the container usable, unlike dispose.
        disposables.clear();
    }

    public abstract static class ChargeCardState {
        public static final class ShowProducts extends ChargeCardState {
        }

        public static final class ShowPayment extends ChargeCardState {
        }

        public static final class ShowError extends ChargeCardState {
        }
    }

    public abstract static class ChargeCardError {
        public static final class GeneralError extends ChargeCardError {
        }
    }
}
