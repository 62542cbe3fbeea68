/*
 * Follows the logged-in customer and, for each one, the company codes stored for them, turning
 * each code result into the provider it names or into None. Each new customer value drops the
 * previous customer's code stream, so codes of a logged-out or replaced customer stop reaching
 * subscribers.
 */
package app.usecase;

import app.company.model.CompanyCodeResult;
import app.company.model.CustomerId;
import app.company.repository.CompanyCodeUserRepository;
import app.core.domain.repository.CustomerDetailsRepository;
import app.core.util.Required;

import com.app.domain.model.CompanyCodeOptional;
import com.app.domain.model.Msp;

import io.reactivex.Observable;

/**
 * The company code stored on the phone for the logged-in customer: its company is the provider;
 * logged out or with no code stored, None.
 */
public final class StoredCompanyCodeProvider implements CompanyCodeProviderSource {
    public final CustomerDetailsRepository customerDetails;
    public final CompanyCodeUserRepository companyCodeUsers;

    public StoredCompanyCodeProvider(CustomerDetailsRepository customerDetails, CompanyCodeUserRepository companyCodeUsers) {
        this.customerDetails = customerDetails;
        this.companyCodeUsers = companyCodeUsers;
    }

    @Override
    public Observable<CompanyCodeOptional> get() {
        // A Present customer's core CustomerId is rewrapped, by its raw value, as the company
        // model's CustomerId; an absent customer gives a single None and no code stream.
        return customerDetails.observeCustomer().switchMap(customer -> customer instanceof Required.Present
                ? companyCodeUsers.observeCompanyCodes(new CustomerId(
                        ((app.core.domain.entity.CustomerId) ((Required.Present<?>) customer).value).value))
                        .map(StoredCompanyCodeProvider::provider)
                : Observable.just(CompanyCodeOptional.None.INSTANCE));
    }

    private static CompanyCodeOptional provider(CompanyCodeResult result) {
        // A Present result becomes a Known provider named by its label's company name; every other
        // result becomes None.
        return result instanceof CompanyCodeResult.Present
                ? new CompanyCodeOptional.Some(new Msp.Known(((CompanyCodeResult.Present) result).getLabel().getCompanyName().getValue()))
                : CompanyCodeOptional.None.INSTANCE;
    }
}
