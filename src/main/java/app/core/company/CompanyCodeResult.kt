package app.core.company

/** The backend's answer on a company code. */
sealed class CompanyCodeResult {
    /** The code belongs to this company. */
    data class Valid(val code: String, val name: String) : CompanyCodeResult()

    object Invalid : CompanyCodeResult()
}
