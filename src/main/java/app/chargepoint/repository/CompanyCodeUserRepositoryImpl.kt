/*
 * Stores and looks up the company code linked to a customer through CompanyCodeUserDao, converting
 * between domain types and database entities.
 */
package app.chargepoint.repository

import app.chargepoint.storage.database.dao.CompanyCodeUserDao
import app.chargepoint.storage.database.entity.CompanyCodeEntity
import app.chargepoint.storage.database.entity.CompanyCodeUserEntity
import app.chargepoint.storage.database.entity.CustomerIdEntity
import app.company.model.CompanyCode
import app.company.model.CompanyCodeLabel
import app.company.model.CompanyCodeResult
import app.company.model.CompanyName
import app.company.model.CustomerId
import app.company.repository.CompanyCodeUserRepository
import io.reactivex.Completable
import io.reactivex.Observable

class CompanyCodeUserRepositoryImpl(
    private val companyCodeUserDao: CompanyCodeUserDao
) : CompanyCodeUserRepository {

    override fun saveCompanyCodeUser(companyCode: CompanyCode, customerId: CustomerId): Completable {
        // fromCallable defers the insert until subscription; calling the method alone writes
        // nothing.
        return Completable.fromCallable {
            companyCodeUserDao.insert(
                CompanyCodeUserEntity(
                    CustomerIdEntity(customerId.value),
                    CompanyCodeEntity(companyCode.code, companyCode.name)
                )
            )
        }
    }

    override fun observeCompanyCodes(customerId: CustomerId): Observable<CompanyCodeResult> {
        return companyCodeUserDao.getAll(CustomerIdEntity(customerId.value))
            .map { list ->
                val companyCodeUser = list.firstOrNull()
                if (companyCodeUser == null) {
                    CompanyCodeResult.Missing
                } else {
                    CompanyCodeResult.Present(CompanyCodeLabel(CompanyName(companyCodeUser.companyCode.name)))
                }
            }
            .toObservable()
    }

    companion object
}
