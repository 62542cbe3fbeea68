package app.core.billing.api;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The backend's payment accounts: adding a bank account or a credit card to the account.
 */
public interface PaymentApi {

    /** Stores a new payment account ({"type", "number", "holder", "expiry", "billing"}) and answers it. */
    @POST("auth/payment-accounts")
    Single<JsonObject> addPaymentAccount(@Header("Authorization") String authorization, @Body JsonObject account);
}
