package app.core.domain.errors

/** No one is logged in, so no session can start. */
class NotLoggedInException : Exception("not logged in")

/** The account has no charge card to start a session with. */
class MissingChargeCardException : Exception("no charge card")
