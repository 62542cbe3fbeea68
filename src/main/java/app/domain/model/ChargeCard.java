package app.domain.model;

/**
 * The user's latest activity as it is kept on the phone: a Value once there is one.
 */
public abstract class ChargeCard {

    public static final class Value extends ChargeCard {
    }
}
