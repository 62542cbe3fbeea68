package app.core.company

import app.network.endpoints.CompanyCodeEndpoint
import io.reactivex.Single
import retrofit2.HttpException

/** Asks the backend about a code: Valid with its company, Invalid when it belongs to none. */
class CompanyCodeCheck(private val endpoint: CompanyCodeEndpoint) {

    fun check(code: String): Single<CompanyCodeResult> = endpoint.check(code).map { response ->
        val company = response.body()
        when {
            response.isSuccessful && company != null -> CompanyCodeResult.Valid(company.code, company.name)
            response.code() == 404 -> CompanyCodeResult.Invalid
            else -> throw HttpException(response)
        }
    }
}
