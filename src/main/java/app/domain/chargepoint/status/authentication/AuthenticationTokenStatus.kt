package app.domain.chargepoint.status.authentication

/**
 * Whether this phone holds the token it authenticates itself with at the charge point.
 */
sealed class AuthenticationTokenStatus {
    object TokenIsPresent : AuthenticationTokenStatus()
}
