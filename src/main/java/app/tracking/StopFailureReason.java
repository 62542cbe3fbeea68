package app.tracking;

/**
 * Why a session failed to stop, as the charging analytics label it.
 */
public enum StopFailureReason {
    internalError("internal_error"),
    serviceUnavailable("service_unavailable"),
    chargeTokenNotSupported("charge_token_not_supported"),
    sessionInvalid("session_invalid"),
    evNotConnectedToEvse("ev_not_connected_to_evse"),
    evseInUse("evse_in_use"),
    evseOutOfService("evse_out_of_service"),
    evseNotFound("evse_not_found"),
    evseNotSupported("evse_not_supported");

    public final String value;

    StopFailureReason(String value) {
        this.value = value;
    }
}
