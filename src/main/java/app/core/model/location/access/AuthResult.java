package app.core.model.location.access;

/**
 * Whether the user could use the app: granted, or what is still missing first.
 */
public enum AuthResult {
    /** Nothing is missing. */
    GRANTED,
    /** No account yet: the user signs up or logs in first. */
    ACCOUNT_REQUIRED,
    /** The account has no charge token yet: onboarding adds one. */
    CHARGE_TOKEN_REQUIRED
}
