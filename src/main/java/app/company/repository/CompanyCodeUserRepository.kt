package app.company.repository

import app.company.model.CompanyCode
import app.company.model.CompanyCodeResult
import app.company.model.CustomerId
import io.reactivex.Completable
import io.reactivex.Observable

/** The company codes stored on the phone, per customer. */
interface CompanyCodeUserRepository {

    fun saveCompanyCodeUser(companyCode: CompanyCode, customerId: CustomerId): Completable

    fun observeCompanyCodes(customerId: CustomerId): Observable<CompanyCodeResult>
}
