package app.core.service;

import app.domain.charging.BillingInfo;
import app.data.local.TokenStore;
import app.util.Optional;

/**
 * The logged-in account's billing details, kept from the billing step for the payment account that
 * follows, and the account's authorization for the payment API.
 */
public class BillingRepository {

    public final TokenStore tokenStore;
    @SuppressWarnings("unchecked")
    private Optional<BillingInfo.Details> billingInfo = (Optional) Optional.None.INSTANCE;

    public BillingRepository(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public void saveBillingInfo(BillingInfo.Details details) {
        billingInfo = new Optional.Some<>(details);
    }

    public Optional<BillingInfo.Details> billingInfo() {
        return billingInfo;
    }

    public String authorization() {
        return "Bearer " + tokenStore.get().accessToken;
    }
}
