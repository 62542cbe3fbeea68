package app.account.flow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brinobex.home_charging.R;
import com.google.gson.JsonObject;

import app.core.billing.api.PaymentApi;
import app.core.service.BillingRepository;
import app.domain.charging.BillingInfo;
import app.tracking.ResourceProvider;
import app.util.IbanValidator;
import app.util.Optional;
import f.a.b.b.view.ExpiryDateValidator;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adding a payment account: the billing step's details, then a bank account (its IBAN must be valid)
 * or a credit card (its expiry date must not have passed), which the backend stores with the
 * billing details.
 */
public class PaymentViewModel extends ViewModel {

    public final BillingRepository repository;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final ResourceProvider resourceProvider;
    public final PaymentApi paymentService;

    public final BillingForm billingForm = new BillingForm();
    /** The billing details after each change of the billing step's fields, None while one is missing. */
    public final MutableLiveData<Optional<BillingInfo.Details>> billingDetails = new MutableLiveData<>();
    /** Why the account was not added, shown under the details step's fields. */
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /** The id of the payment account the backend stored. */
    public final MutableLiveData<String> added = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PaymentViewModel(BillingRepository repository, Scheduler ioScheduler, Scheduler mainScheduler,
            ResourceProvider resourceProvider, PaymentApi paymentService) {
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.resourceProvider = resourceProvider;
        this.paymentService = paymentService;
        disposables.add(billingForm.details().subscribe(billingDetails::setValue));
    }

    /** Keeps the billing details for the account that follows; false while a field is missing. */
    @SuppressWarnings("unchecked")
    public boolean saveBilling() {
        Optional<BillingInfo.Details> details = billingDetails.getValue();
        if (!(details instanceof Optional.Some)) {
            return false;
        }
        repository.saveBillingInfo(((Optional.Some<BillingInfo.Details>) details).value);
        return true;
    }

    public void addBankAccount(String iban, String holder) {
        if (!IbanValidator.isValid(iban)) {
            error.setValue(resourceProvider.getString(R.string.payment_invalid_iban));
            return;
        }
        submit("BANK_ACCOUNT", iban.replaceAll("\\s", "").toUpperCase(java.util.Locale.ROOT), holder, null);
    }

    public void addCreditCard(String number, String holder, String month, String year) {
        if (!ExpiryDateValidator.isValidExpiry(month, year)) {
            error.setValue(resourceProvider.getString(R.string.payment_invalid_expiry));
            return;
        }
        submit("CREDIT_CARD", number.replaceAll("\\s", ""), holder, month + "/" + year);
    }

    void submit(String type, String number, String holder, String expiry) {
        JsonObject account = new JsonObject();
        account.addProperty("type", type);
        account.addProperty("number", number);
        account.addProperty("holder", holder);
        account.addProperty("expiry", expiry);
        BillingInfo.Details details = Optional.orNull(repository.billingInfo());
        if (details != null) {
            JsonObject billing = new JsonObject();
            billing.addProperty("forAttentionOf", details.forAttentionOf);
            billing.addProperty("company", details.company);
            billing.addProperty("email", details.email);
            billing.addProperty("country", details.address.country);
            billing.addProperty("streetAddress", details.address.streetAddress);
            billing.addProperty("postalCode", details.address.postalCode);
            billing.addProperty("city", details.address.city);
            account.add("billing", billing);
        }
        disposables.add(paymentService.addPaymentAccount(repository.authorization(), account)
                .subscribeOn(ioScheduler).observeOn(mainScheduler)
                .subscribe(stored -> added.setValue(stored.get("id").getAsString()),
                        failure -> error.setValue(resourceProvider.getString(R.string.general_error_please_try_again))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
