package app.network.endpoints;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's check of a company (promo) code: the company it belongs to, 404 for a code that
 * belongs to none.
 */
public interface CompanyCodeEndpoint {

    @GET("company-codes/check")
    Single<Response<Company>> check(@Query("code") String code);

    final class Company {
        public String code;
        public String name;
    }
}
