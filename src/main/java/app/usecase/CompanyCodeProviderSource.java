package app.usecase;

import com.app.domain.model.CompanyCodeOptional;

import io.reactivex.Observable;

/**
 * The provider of the company code stored for the logged-in customer, again on each change.
 */
public interface CompanyCodeProviderSource {
    Observable<CompanyCodeOptional> get();
}
