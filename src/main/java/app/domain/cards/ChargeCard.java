package app.domain.cards;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.domain.CardType;

/**
 * One of the account's charge cards as the backend keeps it: its RFID uid, the number printed on
 * it, the name the user gave it, its type and state. checked is whether the list has it selected.
 */
public final class ChargeCard {
    public final String uid;
    public final String printedNumber;
    /** The printed number under the name the session history filters read. */
    public final String number;
    public final String name;
    public final CardType type;
    public final boolean blocked;
    /** The account's main card. */
    public final boolean primary;
    /** False once the card's provider no longer supports it. */
    public final boolean supported;
    public final BehaviorRelay<Boolean> checked = BehaviorRelay.createDefault(Boolean.FALSE);

    public ChargeCard(final String uid, final String printedNumber, final String name, final CardType type,
                      final boolean blocked, final boolean primary, final boolean supported) {
        this.uid = uid;
        this.printedNumber = printedNumber;
        this.number = printedNumber;
        this.name = name;
        this.type = type;
        this.blocked = blocked;
        this.primary = primary;
        this.supported = supported;
    }

    /** A card that can start a charging session: supported and not blocked. */
    public boolean isValid() {
        return supported && !blocked;
    }
}
