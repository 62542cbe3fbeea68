package app.company.model

/** A company code the backend accepted, with the name of the company it belongs to. */
data class CompanyCode(val code: String, val name: String)

/** The customer a company code is stored for. */
data class CustomerId(val value: String)

data class CompanyName(val value: String)

/** What the app shows for a stored company code. */
data class CompanyCodeLabel(val companyName: CompanyName)

/** The company code stored for a customer, if any. */
sealed class CompanyCodeResult {
    object Missing : CompanyCodeResult()

    data class Present(val label: CompanyCodeLabel) : CompanyCodeResult()
}
