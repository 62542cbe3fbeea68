package app.core.domain.repository;

import app.core.domain.entity.CustomerId;
import app.core.util.Required;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The logged-in customer: Present with its id while logged in, Missing otherwise.
 */
public interface CustomerDetailsRepository {

    Observable<Required<CustomerId>> observeCustomer();

    Completable refresh();
}
